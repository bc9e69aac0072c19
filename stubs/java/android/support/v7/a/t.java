package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog.Builder (obfuscated "t"), over the framework
 * builder: a/b(text) set title and message, a/b(text, listener) the positive and negative buttons,
 * b() creates the dialog and c() shows it.
 */
public class t extends AlertDialog.Builder {

    public t(Context context) {
        super(context);
    }

    public t a(CharSequence title) {
        setTitle(title);
        return this;
    }

    public t b(CharSequence message) {
        setMessage(message);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        return create();
    }

    public AlertDialog c() {
        return show();
    }
}
