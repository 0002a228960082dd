/*
 * Provides the Italian wording for the NDCommon message keys through Java's resource-bundle lookup
 * when the requested locale's language is Italian. ListResourceBundle pulls the key/value table
 * from getContents once and then answers lookups from its own map. The static table is filled when
 * the class is initialized, so it already exists when the first lookup reaches getContents.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle builds candidate names by adding locale parts to the base name. For the
 * locale it_IT it tries NDCommonPIIMessages_it_IT, then this class NDCommonPIIMessages_it, then
 * the base name. A key missing here falls through to the parent bundle.
 */
public class NDCommonPIIMessages_it extends ListResourceBundle {

  /**
   * The inherited lookup code invokes this method. Code that needs a message asks the bundle
   * through getString or getObject with a key such as NDCommon.StartTopology. Each row is read as
   * the key at index 0 and the value at index 1.
   */
  public Object[][] getContents() {
    // Hands back the static array directly, with no work per call. ListResourceBundle reads it
    // only once for each bundle instance.
    return resources;
  }

  /**
   * Accented letters are written as Unicode escapes, so the compiler stores each one as a single
   * character. When a value is formatted with java.text.MessageFormat, a doubled apostrophe yields
   * one literal apostrophe. For example, NDCommon.StartTopology with the argument DE1 becomes
   * Avvio dell'ambiente di distribuzione DE1. If the value is read with getString alone, both
   * apostrophes stay in the text, along with the unfilled {0}. Placeholders {0} to {2} select
   * arguments by index.
   */
  private static final Object[][] resources = { 
       {"NDCommon.AddNodeToTopology", "CWLDB9035I: Aggiunta del nodo {0} alla topologia {1}"},
       {"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: La destinazione CEI nel cluster {0} sar\u00E0 configurata con il nome JDNI del factory emettitore dell''infrastruttura eventi {1}. " },
       {"NDCommon.CEIDestServerConfigured", "CWLDB9041I: La destinazione CEI sul server {0} e nodo {1} sar\u00E0 configurata con nome JNDI del factory emettitore dell''infrastruttura eventi {2}. " },
       {"NDCommon.CEIDestServerInvalid", "CWLDB9043W: La destinazione della distribuzione del server CEI (Common Event Infrastructure) non \u00E8 valida. \u00C8 un singolo server {0} per cui sono definiti pi\u00F9 nodi. " },
       {"NDCommon.ComponentConfigured", "CWLDB9030I: Il componente {0} sar\u00E0 configurato nella destinazione {1}" },
       {"NDCommon.ConfigureComponent", "CWLDB9013I: Configurazione del componente {0} nella destinazione della distribuzione {1} in corso." },
       {"NDCommon.ConfigureComponentFailed", "CWLDB9014E: La configurazione del componente {0} non \u00E8 riuscita. Motivo {1}." },
       {"NDCommon.ConfigureTopology", "CWLDB9015I: L''ambiente di distribuzione {0} \u00E8 in corso di generazione." },
       {"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: La generazione dell''ambiente di distribuzione {0} non \u00E8 riuscita. Motivo: {1}. In caso di dubbio, ignorare le modifiche e non salvare la configurazione errata nel repository principale." },
       {"NDCommon.ConfigureTopologySuccess", "CWLDB9051W: Ambiente di distribuzione {0} generato correttamente." },
       {"NDCommon.CreateAuthAlias", "CWLDB9022I: Creazione dell''alias di autenticazione {0} per il componente {1}." },
       {"NDCommon.CreateCluster", "CWLDB9009I: Coazione del cluster {0}." },
       {"NDCommon.CreateClusterFailed", "CWLDB9011E: La creazione del cluster {0} non riuscita. Motivo: {1}." },
       {"NDCommon.CreateClusterMember", "CWLDB9010I: Creazione del membro del cluster {0} nel nodo {1} per il cluster {2}." },
       {"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: La creazione del membro del cluster {0} non \u00E8 riuscita. Motivo: {1}." },
       {"NDCommon.CustomTopology", "CWLDB9003W: La topologia nella cella \u00E8 una topologia personalizzata. Non \u00E8 possibile utilizzare Installer/PMT per configurare questa topologia." },
       {"NDCommon.DatasourceConfigured", "CWLDB9021I: Origine dati {0} in fase di configurazione per l''ambito {1}" },
       {"NDCommon.ImportNode", "CWLDB9034I: Importazione del nodo {0} nella topologia {1}" },
       {"NDCommon.MoreThanOneTopology", "CWLDB9001E: Nella cella sono presenti pi\u00F9 topologie. \u00C8 necessario indicare il nome topologia a cui aggiungere i nodi." },
       {"NDCommon.NoNodeFound", "CWLDB9040W: Non \u00E8 stato possibile trovare il nodo {0} nella definizione di ambiente di distribuzione {1};" },
       {"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W:  Il nodo {0} non pu\u00F2 essere rimosso in quanto non \u00E8 stato trovato in {1} topologyRole. " },
       {"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W:  Il nodo {0} non pu\u00F2 essere ridenominato in quanto non \u00E8 stato trovato in {1} topologyRole." },
       {"NDCommon.NoRoleFound", "CWLDB9047W:  {0} topologyRole non \u00E8 stato trovato nella topologia." },
       {"NDCommon.NoTopologyFound", "CWLDB9005W: Impossibile trovare topologie nella cella. " },
       {"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: Il nodo da aggiungere non fa parte della topologia. " },
       {"NDCommon.NodeRenameSucceed", "CWLDB9038I: Il nodo \u00E8 stato correttamente rinominato da {0} a {1};" },
       {"NDCommon.PatternDoesNotMatch", "CWLDB9004W: Il pattern di tipologia non corrisponde al  pattern nella cella. " },
       {"NDCommon.RoleBeingConfigured", "CWLDB9028I: Il ruolo {0} sar\u00E0 configurato con questo membro {1}" },
       {"NDCommon.RoleMemberConfigured", "CWLDB9029I: Membro ruolo {0} in fase di configurazione con nome modello {1}" },
       {"NDCommon.SIBusConfiguration", "CWLDB9032I: Dettagli configurazione SIBus: nome: {0}, origine dati: {1}, alias autenticazione: {2}" },
       {"NDCommon.StartTopology", "CWLDB9026I: Avvio dell''ambiente di distribuzione {0}." },
       {"NDCommon.StopTopology", "CWLDB9027I: Arresto dell''ambiente di distribuzione {0}." },
       {"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: La definizione di ambiente di distribuzione {0} \u00E8 gi\u00E0 stata configurata. L''operazione {1} non pu\u00F2 essere eseguita." },
       {"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: Completamento configurazione topologia con stato finale {0}" },
       {"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: L''origine dati \u00E8 stata configurata con le seguenti propriet\u00E0: {0}" },
       {"NDCommon.TopologyExportFailed", "CWLDB9024E: L''esportazione dell''ambiente di distribuzione {0} non \u00E8 riuscita. Motivo: {1}" },
       {"NDCommon.TopologyExportFailed2", "CWLDB9048E: L''ambiente di distribuzione {0} non pu\u00F2 essere esportato in quanto la directory {1} esiste gi\u00E0. La directory non pu\u00F2 essere sovrascritto in quanto l''opzione di sovrascrittura \u00E8 impostata su false." },
       {"NDCommon.TopologyImportFailed", "CWLDB9023E: L''importazione dell''ambiente di distribuzione da {0} non \u00E8 riuscita. Motivo: {1}" },
       {"NDCommon.TopologyIsInState", "CWLDB9008I: L''ambiente di distribuzione {0} del pattern {1} \u00E8 nello stato {2}." },
       {"NDCommon.TopologyIsInvalid", "CWLDB9025E: L''ambiente di distribuzione {0} non \u00E8 valido. Motivo {1}." },
       {"NDCommon.TopologyListNotEmpty", "CWLDB9049E: Il nodo non pu\u00F2 essere aggiunto all'ambiente di distribuzione della topologia, in quanto nella cella \u00E8 presente pi\u00F9 di una topologia." },
       {"NDCommon.TopologyListNull", "CWLDB9002W: La configurazione del gestore distribuzione non contiene alcuna topologia. Questo nodo non pu\u00F2 essere aggiunto alla topologia." },
       {"NDCommon.TopologyNotFound", "CWLDB9036W: La definizione dell''ambiente di distribuzione {0} non \u00E8 stata trovata." },
       {"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: L''ambiente di distribuzione {0} non \u00E8 stato avviato completamente. Motivo: {1}" },
       {"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: Non \u00E8 stato possibile arrestare  completamente l''ambiente di distribuzione {0}. Motivo {1}" },
       {"NDCommon.TopologyRenameSucceed", "CWLDB9039I: La definizione di ambiente di distribuzione \u00E8 stata correttamente rinominata da {0} a {1};" },
       {"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: Il ruolo {0} non \u00E8 sincronizzato con la destinazione di distribuzione {1}. " },
       {"NDCommon.TopologyStartFailed", "CWLDB9018E: Non \u00E8 stato possibile avviare l''ambiente di distribuzione {0}. Motivo: {1}" },
       {"NDCommon.TopologyStopFailed", "CWLDB9020E: Non \u00E8 stato possibile arrestare l''ambiente di distribuzione {0}. Motivo {1}" },
       {"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: La definizione dell''ambiente di distribuzione {0} non pu\u00F2 essere creata in quanto WebSphere Business Monitor non supporta pi\u00F9 ambienti di distribuzione in una singola cella. " }
  };

}
