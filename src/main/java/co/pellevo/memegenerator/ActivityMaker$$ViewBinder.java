package co.pellevo.memegenerator;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Butter Knife 7 view binder for ActivityMaker, written by hand: ButterKnife.bind(activity) finds
 * it by name, binds the editor's views and sets the click listeners on its buttons.
 */
public class ActivityMaker$$ViewBinder<T extends ActivityMaker> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imgMaker = finder.findRequiredView(source, R.id.imgMaker, "field 'imgMaker'");
        target.canvasLayout = finder.findRequiredView(source, R.id.canvasLayout, "field 'canvasLayout'");
        target.btnColor = finder.findRequiredView(source, R.id.btnColor, "field 'btnColor' and method 'colorClick'");
        target.btnTextStyle = finder.findRequiredView(source, R.id.btnTextStyle, "field 'btnTextStyle' and method 'captionClick'");
        target.tabHost = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
        target.textColorEdit = finder.findRequiredView(source, R.id.textColorEdit, "field 'textColorEdit'");
        target.outlineColorEdit = finder.findRequiredView(source, R.id.outlineColorEdit, "field 'outlineColorEdit'");

        target.btnColor.setOnClickListener(new ColorClickListener(this, target));
        target.btnTextStyle.setOnClickListener(new CaptionClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnBack, "method 'BackClick'")
                .setOnClickListener(new BackClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnClear, "method 'clearClick'")
                .setOnClickListener(new ClearClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnExample, "method 'exampleClick'")
                .setOnClickListener(new ExampleClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnSave, "method 'saveClick'")
                .setOnClickListener(new SaveClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnShare, "method 'shareClick'")
                .setOnClickListener(new ShareClickListener(this, target));
        finder.<View>findRequiredView(source, R.id.btnSticker, "method 'stickerClick'")
                .setOnClickListener(new StickerClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.imgMaker = null;
        target.canvasLayout = null;
        target.btnColor = null;
        target.btnTextStyle = null;
        target.tabHost = null;
        target.textColorEdit = null;
        target.outlineColorEdit = null;
    }
}
