#!/usr/bin/env bash
# Starts the TV app in Robolectric against the stand-in feed server (python's http.server over stubs/feed on this
# machine, port $PORT or 8080, the port of the app's default endpoints and of the sample data's image URLs) and shows
# the screen. Usage: bash build/start-tv.sh ["title of a card to click"]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
python3 -m http.server "$port" --bind localhost --directory stubs/feed >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -B -q test -Dtest=TvAppStart -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dkicker.tv.endpoint=http://localhost:$port/tv" "-Dkicker.video.endpoint=http://localhost:$port/video" \
  "-Dkicker.open=${1:-}" "${graphics[@]}"
