#!/bin/sh
# Stand-in for the installation's manageprofiles.sh: "-response <file>" creates the profile the
# response file describes (Java stand-in com.ibm.ws.profile.ManageProfiles, run on $CLASSPATH,
# or on $WAS_HOME/lib/* when CLASSPATH is unset).
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
export WAS_HOME
[ -n "$CLASSPATH" ] || CLASSPATH="$WAS_HOME/lib/*"
export CLASSPATH
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -Dwas.install.root="$WAS_HOME" com.ibm.ws.profile.ManageProfiles "$@"
