#!/usr/bin/env bash
# Start command of the list-row library's example (README): runs ListRowExampleStart in Robolectric, which prints the
# rows on screen and clicks one; on x86_64 (native graphics there) it also writes target/list-row-example.png. Its
# "Impressum" row opens the web screen on a page of stubs/feed/web, served here by python's http.server on localhost
# port $PORT or 8080 (the example's default, -Dkicker.example.web overrides it). Then ListRowExampleScreensStart shows
# the library's video centre and distance ranking (ListRowExampleScreensActivity) on the feed under stubs/feed/lib.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
python3 -m http.server "$port" --bind localhost --directory stubs/feed >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -B -q test -Dtest='ListRowExampleStart,ListRowExampleScreensStart' -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dkicker.example.web=http://localhost:$port/web/impressum.html" "-Dkicker.lib.endpoint=http://localhost:$port/lib" \
  "${graphics[@]}" "$@"
