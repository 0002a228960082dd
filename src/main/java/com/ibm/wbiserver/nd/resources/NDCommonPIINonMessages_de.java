/*
 * Supplies the German text for the topology administration commands as a ListResourceBundle,
 * picked by ResourceBundle.getBundle for a German locale such as Locale.GERMAN. Lookups run
 * through the inherited handleGetObject, which builds its map from getContents on first use and
 * then answers from that map. A key absent from this table is looked for in the parent bundle, and
 * getString throws MissingResourceException if no bundle in the chain has it. The key set and
 * order match the Czech and English classes in this package, so corresponding rows line up one for
 * one.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the pii but non-messages associated with the commands.
 * These are strings which are not external strings per say, in most cases these
 * strings are associated with the help text associated with each command
 * parameter.
 */
public class NDCommonPIINonMessages_de extends ListResourceBundle {

    /**
     * Two-element rows of String key and String value; neither may be null, or loading the bundle
     * fails with NullPointerException. The pattern.*.desc and runtime.*.desc keys use dots while
     * the command keys use underscores, and a lookup must use exactly the spelling shown. Example:
     * getString("WBITOPOLOGY_NAME") on this bundle returns "Name der Implementierungsumgebung".
     * The runtime.*.desc values are left in their untranslated form and are identical in all three
     * classes, so only the WBITOPOLOGY_ and pattern rows differ between languages. The
     * COMMANDGROUP_TITLE value keeps its trailing tab.
     */
    private static final Object[][] resources =
    {
     {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY",
      "Knoten zu einem Aufgabenbereich in der angegebenen Definition f\u00fcr Implementierungsumgebungen hinzuf\u00fcgen"},

     {"WBITOPOLOGY_COMMANDGROUP_DESC",
      "Diese Liste enth\u00e4lt die Befehle, die zum Konfigurieren von WBI-Topologien (Implementierungsumgebungen) verwendet werden."},

     {"WBITOPOLOGY_COMMANDGROUP_TITLE",
      "Administrationsbefehle f\u00fcr WBI-Topologie (Implementierungsumgebung)\t"},

     {"WBITOPOLOGY_CONFIGURETOPOLOGY",
      "WBI-Implementierungsumgebung konfigurieren"},

     {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC",
      "Konfiguriert eine vorhandene Implementierungsumgebung und generiert zugeh\u00f6rige Ressource."},

     {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY",
      "Neue Implementierungsumgebung erstellen"},

     {"WBITOPOLOGY_DBDESIGN",
      "Durch Kommas getrennte Liste der Datenbankentwurfsdateien zum Erstellen der Topologie; \u00dcbergeben Sie den vollst\u00e4ndigen Pfadnamen f\u00fcr die jeweilige Datei."},

     {"WBITOPOLOGY_EXPORTTOPOLOGY",
      "Definition f\u00fcr Implementierungsumgebungen exportieren"},

     {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH",
      "Dateiposition f\u00fcr Export der Definition f\u00fcr Implementierungsumgebungen"},

     {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN",
      "Implementierungsmuster abrufen"},

     {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC",
      "Ruft das Muster der Implementierungsumgebung ab, wenn es im Deployment Manager vorhanden ist."},

     {"WBITOPOLOGY_IMPORTTOPOLOGY",
      "WBI-Implementierungsumgebung importieren"},

     {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC",
      "Importiert die angegebene Implementierungsumgebung in diesen Deployment Manager."},

     {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH",
      "Dateipfad der zu importierenden Definition f\u00fcr Implementierungsumgebungen"},

     {"WBITOPOLOGY_NAME",
      "Name der Implementierungsumgebung"},

     {"WBITOPOLOGY_NODENAME",
      "Knotenname f\u00fcr Laufzeitknoten"},

     {"WBITOPOLOGY_NODETYPE",
      "Laufzeittyp des Knotens (unterst\u00fctzte Werte sind WPS, WESB, WBM und WBSF)"},

     {"WBITOPOLOGY_NUMOFSERVERS",
      "Anzahl der Server, die dieser Knoten in der Implementierungsumgebung besitzt"},

     {"WBITOPOLOGY_PATTERNNAME",
      "Mustername der Implementierungsumgebung"},

     {"WBITOPOLOGY_ROLE",
      "Name f\u00fcr Aufgabenbereich der Implementierungsumgebung (topologisch)"},

     {"WBITOPOLOGY_RUNTIME",
      "Durch Kommas getrennte Liste der Laufzeiten f\u00fcr Implementierungsumgebung (unterst\u00fctzte Werte sind WPS, WESB, WBM und WBSF)"},

     {"WBITOPOLOGY_VALIDATETOPOLOGY",
      "Implementierungsumgebung pr\u00fcfen"},

     {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC",
      "Pr\u00fcft, ob die angegebene Implementierungsumgebung konsistent ist."},

     {"WBITOPOLOGY_deleteDeploymentEnvDef",
      "Angegebene Definition f\u00fcr Implementierungsumgebungen l\u00f6schen"},

     {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef",
      "Angegebenen Knoten aus der Definition f\u00fcr Implementierungsumgebungen entfernen"},

     {"WBITOPOLOGY_renameDeploymentEnvDef",
      "Angegebene Definition f\u00fcr Implementierungsumgebungen umbenennen"},

     {"WBITOPOLOGY_renameNodeInDeploymentEnvDef",
      "Angegebenen Knoten in der Definition f\u00fcr Implementierungsumgebungen umbenennen"},

     {"WBITOPOLOGY_showDeploymentEnvStatus",
      "Aktuellen Status der angegebenen Implementierungsumgebung anzeigen"},

     {"WBITOPOLOGY_startDeploymentEnv",
      "Angegebene Implementierungsumgebung starten"},

     {"WBITOPOLOGY_stopDeploymentEnv",
      "Angegebene Implementierungsumgebung stoppen"},

     {"pattern.RemoteMessagingSupportWeb.desc", "Das Muster mit Remote Messaging, Fernunterst\u00fctzung und Web definiert einen Cluster f\u00fcr die Anwendungsimplementierung, einen fernen Cluster f\u00fcr die Messaging-Infrastruktur, einen fernen Cluster f\u00fcr die Unterst\u00fctzungsanwendungen sowie einen Cluster f\u00fcr Business Space- und REST-Services im Zusammenhang mit Webanwendungen."},
     {"pattern.RemoteMessagingSupport.desc", "Das Muster mit Remote Messaging und Fernunterst\u00fctzung definiert einen Cluster f\u00fcr die Anwendungsimplementierung, einen fernen Cluster f\u00fcr die Messaging-Infrastruktur und einen fernen Cluster f\u00fcr die Unterst\u00fctzungsanwendungen."},
     {"pattern.RemoteMessaging.desc", "Das Remote Messaging-Muster definiert einen Cluster f\u00fcr die Anwendungsimplementierung und einen fernen Cluster f\u00fcr die Messaging-Infrastruktur. Die Unterst\u00fctzungsanwendungen werden im Cluster f\u00fcr das Anwendungsimplementierungsziel konfiguriert."},
     {"pattern.SingleCluster.desc", "Das Muster mit einem einzelnen Cluster ist das einfachste Muster. Dieses Muster definiert einen einzelnen Cluster als Anwendungsimplementierungsziel. Der Cluster enth\u00e4lt die Messaging-Infrastruktur und Unterst\u00fctzungsanwendungen."},

     {"runtime.BPMAPC.desc", "BPM Advanced Process Center"},
     {"runtime.BPMAPS.desc", "BPM Advanced Process Server"},
     {"runtime.BPMPC.desc", "BPM Process Center"},
     {"runtime.BPMPS.desc", "BPM Process Server"},
     {"runtime.BPMSPC.desc", "BPM Standard Process Center"},
     {"runtime.BPMSPS.desc", "BPM Standard Process Server"},
     {"runtime.WAS.desc", "WebSphere Application Server"},
     {"runtime.WBM.desc", "WebSphere Business Monitor"},
     {"runtime.WBSF.desc", "WebSphere Business Services Fabric"},
     {"runtime.WESB.desc", "WebSphere Enterprise Service Bus"},
     {"runtime.WPS.desc", "WebSphere Process Server"}
    };

    /*
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Hands back the single static table rather than building a new array, so every instance
        // and every call share one object. ListResourceBundle copies the entries into its map only
        // once, guarded by synchronization, so the order of rows affects nothing except which row
        // wins for a repeated key. getKeys on the bundle then reports these keys together with any
        // keys from the parent bundle.
        return resources;
    }
}
