/*
 * Supplies German text for the deployment-environment messages through the standard
 * java.util.ResourceBundle mechanism. ResourceBundle.getBundle picks this class when a German
 * locale is requested for the base name formed by dropping the _de suffix. The static table of key
 * and text pairs reaches ListResourceBundle through getContents, and the base class builds its own
 * key lookup from it when it first needs the data. Each key here also appears in the English
 * bundle of the same package, so a caller resolves the same key in either language and then fills
 * the numbered placeholders with its own arguments.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to supply the pairs; lookup, key
 * enumeration and parent fallback come from the base class. Only the class name suffix, not any
 * code in the class, ties it to the German locale. If a key is absent here, getString asks the
 * parent bundle, if one is set, and throws MissingResourceException when no bundle holds the key.
 */
public class NDCommonPIIMessages_de extends ListResourceBundle {

    /**
     * Each row pairs a key with its German text, and the texts use java.text.MessageFormat syntax,
     * so {0}, {1} and {2} take the caller's arguments in that order. For example, formatting the
     * CreateClusterMember text with "m1", "n1" and "c1" gives "CWLDB9010I: Das Cluster-Member m1
     * auf dem Knoten n1 für den Cluster c1 wird erstellt." The doubled apostrophes in the
     * TopologyExportFailed2 text collapse to single ones when formatted, producing 'false', but
     * stay doubled if the text is shown without formatting. The ID prefix is part of each text, so
     * it appears in every formatted message.
     */
    private static final Object[][] resources = {
        {"NDCommon.AddNodeToTopology", "CWLDB9035I: Der Knoten {0} wird zur Topologie {1} hinzugefügt."},
        {"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: Das CEI-Ziel auf dem Cluster {0} wird mit dem JNDI-Name der Emitter-Factory für Event Infrastructure {1} konfiguriert. "},
        {"NDCommon.CEIDestServerConfigured", "CWLDB9041I: Das CEI-Ziel auf dem Server {0} und dem Knoten {1} wird mit dem JNDI-Name der Emitter-Factory für Event Infrastructure {2} konfiguriert. "},
        {"NDCommon.CEIDestServerInvalid", "CWLDB9043W: Das Serverimplementierungsziel für Common Event Infrastructure (CEI) ist nicht gültig. Es handelt sich um einen einzelnen Server {0}, für den kein Knoten oder mehrere Knoten definiert sind. "},
        {"NDCommon.ComponentConfigured", "CWLDB9030I: Die Komponente {0} wird auf dem Ziel {1} konfiguriert."},
        {"NDCommon.ConfigureComponent", "CWLDB9013I: Die Komponente {0} wird auf dem Implementierungsziel {1} konfiguriert."},
        {"NDCommon.ConfigureComponentFailed", "CWLDB9014E: Die Konfiguration der Komponente {0} ist fehlgeschlagen. Ursache: {1}."},
        {"NDCommon.ConfigureTopology", "CWLDB9015I: Die Implementierungsumgebung {0} wird generiert."},
        {"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: Die Generierung der Implementierungsumgebung {0} ist fehlgeschlagen. Ursache: {1}. Verwerfen Sie im Zweifelsfall die Änderungen und speichern Sie die fehlgeschlagene Konfiguration nicht im Master-Repository."},
        {"NDCommon.ConfigureTopologySuccess", "CWLDB9051W: Die Implementierungsumgebung {0} wurde erfolgreich generiert."},
        {"NDCommon.CreateAuthAlias", "CWLDB9022I: Der Authentifizierungsaliasname {0} für die Komponente {1} wird erstellt."},
        {"NDCommon.CreateCluster", "CWLDB9009I: Der Cluster {0} wird erstellt."},
        {"NDCommon.CreateClusterFailed", "CWLDB9011E: Die Erstellung des Clusters {0} ist fehlgeschlagen. Ursache: {1}."},
        {"NDCommon.CreateClusterMember", "CWLDB9010I: Das Cluster-Member {0} auf dem Knoten {1} für den Cluster {2} wird erstellt."},
        {"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: Die Erstellung des Cluster-Members {0} ist fehlgeschlagen. Ursache: {1}."},
        {"NDCommon.CustomTopology", "CWLDB9003W: Die Topologie in der Zelle ist eine benutzerdefinierte Topologie. Sie können diese Topologie nicht mit dem Installationsprogramm oder dem Profile Management Tool konfigurieren."},
        {"NDCommon.DatasourceConfigured", "CWLDB9021I: Die Datenquelle {0} wird im Geltungsbereich {1} konfiguriert."},
        {"NDCommon.ImportNode", "CWLDB9034I: Der Knoten {0} wird in die Topologie {1} importiert."},
        {"NDCommon.MoreThanOneTopology", "CWLDB9001E: In der Zelle gibt es mehrere Topologien. Sie müssen den Namen der Topologie angeben, der Knoten hinzugefügt werden sollen."},
        {"NDCommon.NoNodeFound", "CWLDB9040W: Der Knoten {0} wurde in der Definition für Implementierungsumgebungen {1} nicht gefunden;"},
        {"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W:  Der Knoten {0} kann nicht entfernt werden, da er nicht im Topologieaufgabenbereich {1} gefunden werden kann. "},
        {"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W:  Der Knoten {0} kann nicht umbenannt werden, da er nicht im Topologieaufgabenbereich {1} gefunden werden kann."},
        {"NDCommon.NoRoleFound", "CWLDB9047W:  Der Topologieaufgabenbereich {0} wurde in der Topologie nicht gefunden."},
        {"NDCommon.NoTopologyFound", "CWLDB9005W: In der Zelle wurde keine Topologie gefunden. "},
        {"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: Der hinzugefügte Knoten ist nicht Teil der Topologie. "},
        {"NDCommon.NodeRenameSucceed", "CWLDB9038I: Der Knoten wurde erfolgreich von {0} in {1} umbenannt;"},
        {"NDCommon.PatternDoesNotMatch", "CWLDB9004W: Das Topologiemuster stimmt nicht mit dem Muster in der Zelle überein. "},
        {"NDCommon.RoleBeingConfigured", "CWLDB9028I: Der Aufgabenbereich {0} wird mit dem Member {1} konfiguriert."},
        {"NDCommon.RoleMemberConfigured", "CWLDB9029I: Das Aufgabenbereichsmember {0} wird mit dem Schablonennamen {1} konfiguriert."},
        {"NDCommon.SIBusConfiguration", "CWLDB9032I: SIBus-Konfigurationsdetails: Name = {0}, Datenquelle = {1}, Authentifizierungsaliasname = {2}"},
        {"NDCommon.StartTopology", "CWLDB9026I: Die Implementierungsumgebung {0} wird gestartet."},
        {"NDCommon.StopTopology", "CWLDB9027I: Die Implementierungsumgebung {0} wird gestoppt."},
        {"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: Die Definition für Implementierungsumgebungen {0} wurde bereits konfiguriert. Die Operation {1} kann nicht ausgeführt werden."},
        {"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: Die Topologiekonfiguration wurde mit dem Endstatus {0} abgeschlossen."},
        {"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: Die Datenquelle wurde mit den folgenden Merkmalen konfiguriert: {0}"},
        {"NDCommon.TopologyExportFailed", "CWLDB9024E: Die Implementierungsumgebung {0} konnte nicht exportiert werden. Ursache: {1}"},
        {"NDCommon.TopologyExportFailed2", "CWLDB9048E: Die Implementierungsumgebung {0} kann nicht exportiert werden, da das Verzeichnis {1} bereits existiert. Das Verzeichnis kann nicht überschrieben werden, da die Option für Überschreiben auf ''false'' gesetzt ist."},
        {"NDCommon.TopologyImportFailed", "CWLDB9023E: Der Import der Implementierungsumgebung aus {0} ist fehlgeschlagen. Ursache: {1}"},
        {"NDCommon.TopologyIsInState", "CWLDB9008I: Die Implementierungsumgebung {0} des Musters {1} hat den Status {2}."},
        {"NDCommon.TopologyIsInvalid", "CWLDB9025E: Die Implementierungsumgebung {0} ist ungültig. Ursache: {1}."},
        {"NDCommon.TopologyListNotEmpty", "CWLDB9049E: Der Knoten kann der Topologieimplementierungsumgebung nicht hinzugefügt werden, weil sich in der Zelle mehrere Topologien befinden."},
        {"NDCommon.TopologyListNull", "CWLDB9002W: Die Deployment Manager-Konfiguration enthält keine Topologien. Dieser Knoten kann nicht zur Topologie hinzugefügt werden."},
        {"NDCommon.TopologyNotFound", "CWLDB9036W: Die Definition für Implementierungsumgebungen {0} wurde nicht gefunden."},
        {"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: Die Implementierungsumgebung {0} wurde nicht vollständig gestartet. Ursache: {1}"},
        {"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: Die Implementierungsumgebung {0} wurde nicht vollständig gestoppt. Ursache: {1}"},
        {"NDCommon.TopologyRenameSucceed", "CWLDB9039I: Die Definition für Implementierungsumgebungen wurde erfolgreich von {0} in {1} umbenannt;"},
        {"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: Der Aufgabenbereich {0} ist nicht mit dem Implementierungsziel {1} synchronisiert. "},
        {"NDCommon.TopologyStartFailed", "CWLDB9018E: Die Implementierungsumgebung {0} wurde nicht gestartet. Ursache: {1}"},
        {"NDCommon.TopologyStopFailed", "CWLDB9020E: Die Implementierungsumgebung {0} wurde nicht gestoppt. Ursache: {1}"},
        {"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: Die Implementierungsumgebungsdefinition {0} kann nicht erstellt werden, da WebSphere Business Monitor nicht mehrere Implementierungsumgebungen innerhalb einer Zelle unterstützt. "},
    };

    /**
     * ListResourceBundle calls this when it first loads the bundle, not on every lookup, and
     * copies the rows into its own map. A null key or value in the table therefore makes that load
     * throw NullPointerException, and for a repeated key the later row would be the one found.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // gives the base class the same rows. Texts reach callers exactly as written here,
        // including the trailing spaces and semicolons some of them carry.
        return resources;
    }

}
