#!/bin/sh
# Stand-in for the installation's addNode.sh: runs the Java stand-in com.ibm.ws.management.tools.AddNode
# (see its comment) on $CLASSPATH, or on $WAS_HOME/lib/* when CLASSPATH is unset.
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
export WAS_HOME
[ -n "$CLASSPATH" ] || CLASSPATH="$WAS_HOME/lib/*"
export CLASSPATH
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -XX:TieredStopAtLevel=1 -XX:+UseSerialGC -Dwas.install.root="$WAS_HOME" com.ibm.ws.management.tools.AddNode "$@"
