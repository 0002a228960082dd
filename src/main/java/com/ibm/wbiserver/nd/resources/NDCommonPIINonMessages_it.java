/*
 * Supplies the Italian text for the NDCommonPIINonMessages bundle family, which
 * ResourceBundle.getBundle selects for an Italian locale. It is built the same way as the
 * Hungarian class: a single static table of key and text pairs, exposed through getContents. The
 * table holds the same 45 keys in the same order, so a caller resolves identical keys in either
 * language. Any key absent here falls through to the parent bundles in the chain that getBundle
 * builds.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * NDCommonPIINonMessages_it resource bundle.
 * 
 */
public class NDCommonPIINonMessages_it extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle the first time a key is resolved. The returned rows are copied
	 * into a map that serves every later getString call. Each row has to be a String key and a
	 * non-null value, otherwise that initial load throws.
	 */
	public Object[][] getContents() {
		// Returns the single static array, not a copy, so all bundle instances for this locale
		// share the same row objects.
		return resources;
	}
	
	/**
	 * Rows are grouped as topology command and parameter descriptions, then pattern.<name>.desc
	 * and runtime.<id>.desc entries, whose keys are formed from an identifier. Several runtime
	 * names are kept the same as in other locales, but they must still appear here, or the lookup
	 * would fall back to a parent bundle. The command group title likewise ends with a tab escape
	 * that lookups return as is.
	 */
	private static final Object[][] resources = {

	{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Rimuovere il nodo specificato dalla definizione di ambiente di distribuzione."}, 
	{"WBITOPOLOGY_stopDeploymentEnv", "Arrestare l'ambiente di distribuzione specificato."}, 
	{"WBITOPOLOGY_startDeploymentEnv", "Avviare l'ambiente di distribuzione specificato."}, 
	{"WBITOPOLOGY_showDeploymentEnvStatus", "Mostrare lo stato corrente dell'ambiente di distribuzione specificato."}, 
	{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Rinominare il nodo specificato nella definizione di ambiente di distribuzione."},
	{"WBITOPOLOGY_renameDeploymentEnvDef", "Rinominare la definizione di ambiente di distribuzione."}, 	
	{"WBITOPOLOGY_deleteDeploymentEnvDef", "Eliminare la definizione di ambiente di distribuzione specificata."}, 
	{"WBITOPOLOGY_NODENAME", "Nome nodo per il nodo di runtime."},		
	{"WBITOPOLOGY_PATTERNNAME","Nome pattern dell'ambiente di distribuzione."},
	{"WBITOPOLOGY_NUMOFSERVERS", "Numero di server che questo nodo avr\u00e0 nell'ambiente di distribuzione" },
    {"WBITOPOLOGY_ROLE", "Nome ruolo dell'ambiente di distribuzione (topologico)"},
	{"WBITOPOLOGY_NODETYPE", "Tipo di runtime del nodo; i valori supportati sono WPS, WESB, WBM o WBSF" },
	{ "WBITOPOLOGY_RUNTIME", "Runtime separati da virgola per l'ambiente di distribuzione, i valori supportati sono WPS, WESB, WBM o WBSF"},
	{ "WBITOPOLOGY_NAME", "Nome ambiente di distribuzione" },
	{ "WBITOPOLOGY_DBDESIGN", "File di progetto database separati da virgola per la creazione della topologia, inoltrare il percorso completo per ogni file" },

    {"WBITOPOLOGY_VALIDATETOPOLOGY", "Convalida ambiente di distribuzione"},
    {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "Percorso file della definizione di ambiente di distribuzione da importare." },	
	{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Aggiunge un nodo a un ruolo nella definizione di ambiente di distribuzione specificata" },
	{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Crea un nuovo ambiente di distribuzione" },
	{"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configurazione dell'ambiente di distribuzione WBI" },
	{"WBITOPOLOGY_EXPORTTOPOLOGY", "Esportare la definizione di ambiente di distribuzione." },
	{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Ubicazione file in cui viene esportata la definizione di ambiente di distribuzione." },
	{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Richiama il pattern di distribuzione" },
	{"WBITOPOLOGY_IMPORTTOPOLOGY", "Importa ambiente di distribuzione WBI" },	
	{"WBITOPOLOGY_COMMANDGROUP_TITLE", "Comandi di amministrazione della topologia WBI (Ambienti di distribuzione)\t" },
	{ "WBITOPOLOGY_COMMANDGROUP_DESC", "L'elenco di comandi utilizzati per configurare le topologie WBI (Ambienti di distribuzione)" },
	{ "WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configura un ambiente di distribuzione esistente e genera le risorse correlate." }, 
	{ "WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Convalida l'ambiente di distribuzione fornito per la congruenza." },
	{ "WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Importa l'ambiente di distribuzione denominato in questo gestore distribuzione." },
	{ "WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Richiama il pattern dell'ambiente di distribuzione se presente nel gestore distribuzione." },	

	{"pattern.SingleCluster.desc", "Il pattern a singolo cluster \u00e8 il pi\u00f9 semplice. Definisce un singolo cluster di destinazione di distribuzione applicazioni, che include l'infrastruttura di messaggistica e le applicazioni di supporto." },
	{"pattern.RemoteMessaging.desc", "Il pattern di messaggistica remota definisce un cluster per la distribuzione delle applicazioni e un cluster remoto per l'infrastruttura di messaggistica. Le applicazioni di supporto vengono configurate nel cluster di destinazione della distribuzione delle applicazioni." },
	{"pattern.RemoteMessagingSupport.desc", "Il pattern messaggistica remota e supporto remoto definisce un cluster per la distribuzione applicazioni, un cluster remoto per l'infrastruttura di messaggistica e un cluster remoto per le applicazioni di supporto." },
	{"pattern.RemoteMessagingSupportWeb.desc", "Il pattern messaggistica remota, supporto remoto e Web definisce un cluster per la distribuzione applicazioni, un cluster remoto per l'infrastruttura di messaggistica, un cluster remoto per le applicazioni di supporto e un cluster per applicazioni Web correlate a servizi REST e Business Space." },


	{ "runtime.BPMAPC.desc", "BPM Advanced Process Center" },
	{ "runtime.BPMAPS.desc", "BPM Advanced Process Server" },
	{ "runtime.BPMPC.desc", "BPM Process Center" },
	{ "runtime.BPMPS.desc", "Server dei processi BPM" },
	{ "runtime.BPMSPC.desc", "BPM Standard Process Center" },
	{ "runtime.BPMSPS.desc", "BPM Standard Process Server" },
	{ "runtime.WAS.desc", "WebSphere Application Server" },
	{ "runtime.WBM.desc", "WebSphere Business Monitor" },
	{ "runtime.WBSF.desc", "WebSphere Business Services Fabric" },
	{ "runtime.WESB.desc", "WebSphere Enterprise Service Bus" },
	{ "runtime.WPS.desc", "WebSphere Process Server" },


	};
}
