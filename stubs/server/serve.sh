#!/usr/bin/env bash
# Runs a command while the content server stand-in (content_server.py) serves on this machine's
# ports 80 and 443, then stops it:  bash stubs/server/serve.sh COMMAND [ARGS...]
here=$(cd "$(dirname "$0")" && pwd)
python3 "$here/content_server.py" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
  sleep 0.1
done
"$@"
