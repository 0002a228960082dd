#!/bin/sh
# Stand-in for the installation's stopManager.sh: "[-username U -password P] -profileName P" stops the
# stand-in deployment manager of profile P (pid file <profile>/logs/dmgr/dmgr.pid, written by
# startManager.sh) and waits until it has ended. Exit 0 when it is stopped, 1 when none was running.
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
profileName=
while [ $# -gt 0 ]; do
  case "$1" in
    -profileName) profileName=$2; shift ;;
    -username|-password) shift ;;
  esac
  shift
done
profile=$(sed -n "s/.*<profile name=\"$profileName\" path=\"\([^\"]*\)\".*/\1/p" "$WAS_HOME/properties/profileRegistry.xml" 2>/dev/null | head -n 1)
pidfile="$profile/logs/dmgr/dmgr.pid"
if [ -z "$profile" ] || [ ! -f "$pidfile" ] || ! kill -0 "$(cat "$pidfile")" 2>/dev/null; then
  echo "ADMU0509I: the deployment manager of profile \"$profileName\" cannot be reached; it is not running" >&2
  rm -f "$pidfile" 2>/dev/null
  exit 1
fi
pid=$(cat "$pidfile")
kill "$pid"
tries=0
while kill -0 "$pid" 2>/dev/null && [ $tries -lt 100 ]; do
  tries=$((tries + 1))
  sleep 0.1
done
kill -9 "$pid" 2>/dev/null
rm -f "$pidfile"
echo "ADMU4000I: Server dmgr stop completed."
exit 0
