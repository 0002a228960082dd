#!/bin/sh
# Stand-in for the application server's wsadmin scripting client: runs com.ibm.ws.scripting.WsAdmin
# (Jython) of the stand-in. WAS_HOME is the installation this script belongs to. Java classes come
# from CLASSPATH (e.g. target/classes:target/dependency/*), else from $WAS_HOME/lib/*.
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
export WAS_HOME
if [ -z "$CLASSPATH" ]; then
    CLASSPATH="$WAS_HOME/lib/*"
    export CLASSPATH
fi
exec java -XX:TieredStopAtLevel=1 -XX:+UseSerialGC -Xshare:auto -Dwas.install.root="$WAS_HOME" \
    com.ibm.ws.scripting.WsAdmin "$@"
