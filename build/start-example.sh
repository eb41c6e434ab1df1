#!/usr/bin/env bash
# Start command of the list-row library's example (README): runs ListRowExampleStart in Robolectric, which prints the
# rows on screen and clicks one; on x86_64 (native graphics there) it also writes target/list-row-example.png.
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -B -q test -Dtest=ListRowExampleStart -Dsurefire.failIfNoSpecifiedTests=false "${graphics[@]}" "$@"
