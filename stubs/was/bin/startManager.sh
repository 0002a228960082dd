#!/bin/sh
# Stand-in for the installation's startManager.sh: "-profileName P" starts the stand-in deployment
# manager of profile P (Java com.ibm.ws.management.DeploymentManager, in the background, output to
# <profile>/logs/dmgr/startServer.log so that the caller does not wait for it) and waits until it
# listens (its pid file <profile>/logs/dmgr/dmgr.pid appears). Exit 0 when it runs, else 1.
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
export WAS_HOME
[ -n "$CLASSPATH" ] || CLASSPATH="$WAS_HOME/lib/*"
export CLASSPATH
profileName=
while [ $# -gt 0 ]; do
  case "$1" in
    -profileName) profileName=$2; shift ;;
  esac
  shift
done
profile=$(sed -n "s/.*<profile name=\"$profileName\" path=\"\([^\"]*\)\".*/\1/p" "$WAS_HOME/properties/profileRegistry.xml" 2>/dev/null | head -n 1)
if [ -z "$profileName" ] || [ -z "$profile" ]; then
  echo "ADMU0116E: the profile \"$profileName\" is not registered in $WAS_HOME/properties/profileRegistry.xml" >&2
  exit 1
fi
logs="$profile/logs/dmgr"
mkdir -p "$logs"
if [ -f "$logs/dmgr.pid" ] && kill -0 "$(cat "$logs/dmgr.pid")" 2>/dev/null; then
  echo "ADMU3027E: the deployment manager of profile $profileName is already running (pid $(cat "$logs/dmgr.pid"))" >&2
  exit 1
fi
rm -f "$logs/dmgr.pid"
nohup "${JAVA_HOME:+$JAVA_HOME/bin/}java" -XX:TieredStopAtLevel=1 -XX:+UseSerialGC -Dwas.install.root="$WAS_HOME" \
  com.ibm.ws.management.DeploymentManager -profileName "$profileName" >"$logs/startServer.log" 2>&1 </dev/null &
pid=$!
tries=0
while [ ! -s "$logs/dmgr.pid" ]; do
  if ! kill -0 $pid 2>/dev/null || [ $tries -ge 300 ]; then
    echo "ADMU3011E: the deployment manager of profile $profileName did not start; see $logs/startServer.log" >&2
    kill $pid 2>/dev/null
    exit 1
  fi
  tries=$((tries + 1))
  sleep 0.1
done
echo "ADMU3000I: Server dmgr open for e-business; process id is $(cat "$logs/dmgr.pid")"
exit 0
