#!/usr/bin/env python3
# Stand-in for the app's content server (content.example over http; files.example
# and memes.example over https), which can't be had here: serves the sample data in
# content/ on this machine.
# Usage: python3 content_server.py [http_port [https_port]]   (defaults 80 and 443)
import os
import ssl
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CONTENT = os.path.join(HERE, "content")
TYPES = {".png": "image/png", ".jpg": "image/jpeg", ".jpeg": "image/jpeg",
         ".gif": "image/gif", ".xml": "application/xml"}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        name = os.path.basename(unquote(urlsplit(self.path).path))
        ext = os.path.splitext(name)[1].lower()
        if ext == ".xml":
            path = os.path.join(CONTENT, name)
        else:
            path = os.path.join(CONTENT, "pictures", name)
        if not name or not os.path.isfile(path):
            self.send_error(404)
            return
        with open(path, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", TYPES.get(ext, "application/octet-stream"))
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


def main():
    http_port = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    https_port = int(sys.argv[2]) if len(sys.argv) > 2 else 443
    plain = ThreadingHTTPServer(("127.0.0.1", http_port), Handler)
    secure = ThreadingHTTPServer(("127.0.0.1", https_port), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(HERE, "cert.pem"), os.path.join(HERE, "key.pem"))
    secure.socket = ctx.wrap_socket(secure.socket, server_side=True)
    threading.Thread(target=plain.serve_forever, daemon=True).start()
    secure.serve_forever()


if __name__ == "__main__":
    main()
