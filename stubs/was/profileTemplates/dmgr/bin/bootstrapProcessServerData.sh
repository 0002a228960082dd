#!/bin/sh
# Stand-in for a deployment manager profile's bootstrapProcessServerData.sh (copied into the
# profile's bin folder by the manageprofiles stand-in). It checks its arguments:
#   -profilePath P -dbType T -dbJDBCClasspath C -nodeName N -serverName S
# and exits 0 when all are given, else prints the usage and exits 1.
usage() { echo "usage: bootstrapProcessServerData.sh -profilePath P -dbType T -dbJDBCClasspath C -nodeName N -serverName S" >&2; exit 1; }
profilePath= dbType= dbJDBCClasspath= nodeName= serverName=
while [ $# -gt 0 ]; do
  [ $# -ge 2 ] || usage
  case "$1" in
    -profilePath) profilePath=$2 ;;
    -dbType) dbType=$2 ;;
    -dbJDBCClasspath) dbJDBCClasspath=$2 ;;
    -nodeName) nodeName=$2 ;;
    -serverName) serverName=$2 ;;
    *) usage ;;
  esac
  shift 2
done
[ -n "$profilePath" ] && [ -n "$dbType" ] && [ -n "$dbJDBCClasspath" ] && [ -n "$nodeName" ] && [ -n "$serverName" ] || usage
echo "bootstrapProcessServerData: server $serverName on node $nodeName ($dbType)"
exit 0
