#!/usr/bin/env bash
# Start command: runs the app under Robolectric, its host here, the way Android starts it (stand-in
# backend on loopback, the manifest's Application and launcher activity). The host code is
# src/test/java/cn/sydalia/flyy/android/StartLauncher.java; screenshots go to target/start/.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -q test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
