#!/usr/bin/env bash
# Starts the app under Robolectric as Android would (the manifest's App, then its launcher activity),
# with the replacement server from stubs/ running, and saves what the screen shows to target/app-start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
if ! (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; then
  python3 stubs/server/server.py > target/start-server.log 2>&1 &
  trap 'kill $!' EXIT
  sleep 1
fi
mvn -B -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false
echo "What the app shows: target/app-start.png"
