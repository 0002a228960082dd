/*
 * Supplies the Hungarian text for the NDCommonPIINonMessages bundle family as a
 * ListResourceBundle, so that ResourceBundle.getBundle can pick this class for a Hungarian locale.
 * The only state is one static two-column table of key and text pairs. The Java runtime reads that
 * table through getContents and answers getString lookups from it. The keys cover four groups:
 * topology command and parameter descriptions, the command group title and description, deployment
 * pattern descriptions, and runtime display names. Keys not found here are looked up in the parent
 * bundles that getBundle chains behind this one.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * NDCommonPIINonMessages_hu resource bundle.
 * 
 */
public class NDCommonPIINonMessages_hu extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first needs to resolve a key and builds its internal
	 * lookup map from the result, so later lookups do not call it again. Each inner array must be
	 * a String key followed by its value. A null key or null value makes that first load fail with
	 * a NullPointerException. If a key is repeated, the later row wins, because each row is put
	 * into the map in order.
	 */
	public Object[][] getContents() {
		// Hands back the shared static table itself rather than a fresh array, so every caller
		// sees the same row objects. Any change a caller makes to those rows affects the table
		// that the lookup map is built from.
		return resources;
	}
	
	private static final Object[][] resources = {

	{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "A megadott csom\u00f3pont elt\u00e1vol\u00edt\u00e1sa a telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1sb\u00f3l."}, 
	{"WBITOPOLOGY_stopDeploymentEnv", "A megadott telep\u00edt\u00e9si k\u00f6rnyezet le\u00e1ll\u00edt\u00e1sa."}, 
	{"WBITOPOLOGY_startDeploymentEnv", "A megadott telep\u00edt\u00e9si k\u00f6rnyezet ind\u00edt\u00e1sa."}, 
	{"WBITOPOLOGY_showDeploymentEnvStatus", "A megadott telep\u00edt\u00e9si k\u00f6rnyezet aktu\u00e1lis \u00e1llapot\u00e1nak megjelen\u00edt\u00e9se."}, 
	{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "A megadott csom\u00f3pont \u00e1tnevez\u00e9se a telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1sban."},
	{"WBITOPOLOGY_renameDeploymentEnvDef", "Nevezze \u00e1t a telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1st."}, 	
	{"WBITOPOLOGY_deleteDeploymentEnvDef", "T\u00f6r\u00f6lje a megadott telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1st."}, 
	{"WBITOPOLOGY_NODENAME", "A fut\u00e1si csom\u00f3pont csom\u00f3pontneve."},
    {"WBITOPOLOGY_PATTERNNAME","A telep\u00edt\u00e9sik\u00f6rnyezet-minta neve."},
	{"WBITOPOLOGY_NUMOFSERVERS", "A kiszolg\u00e1l\u00f3k azon sz\u00e1ma, amellyel ez a csom\u00f3pont rendelkezni fog a telep\u00edt\u00e9si k\u00f6rnyezetben" },
    {"WBITOPOLOGY_ROLE", "Telep\u00edt\u00e9si k\u00f6rnyezet (Topol\u00f3giai) szerepn\u00e9v"},
	{"WBITOPOLOGY_NODETYPE", "A csom\u00f3pont fut\u00e1si t\u00edpusa, a t\u00e1mogatott \u00e9rt\u00e9kek: WPS, WESB, WBM \u00e9s WBSF" },
	{"WBITOPOLOGY_RUNTIME", "A telep\u00edt\u00e9si k\u00f6rnyezet fut\u00e1si k\u00f6rnyezeteinek vessz\u0151vel elv\u00e1lasztott felsorol\u00e1sa, a t\u00e1mogatott \u00e9rt\u00e9kek: WPS, WESB, WBM \u00e9s WBSF" },
	{"WBITOPOLOGY_NAME", "Telep\u00edt\u00e9si k\u00f6rnyezet neve" },
	{"WBITOPOLOGY_DBDESIGN", "Az adatb\u00e1zistervf\u00e1jlok vessz\u0151vel elv\u00e1lasztott felsorol\u00e1sa a topol\u00f3gia l\u00e9trehoz\u00e1s\u00e1hoz. Adja \u00e1t az egyes f\u00e1jlokhoz tartoz\u00f3 teljes \u00fatvonalnevet." },

    {"WBITOPOLOGY_VALIDATETOPOLOGY", "A telep\u00edt\u00e9si k\u00f6rnyezet \u00e9rv\u00e9nyes\u00edt\u00e9se"},
    {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "A telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1shoz vezet\u0151 f\u00e1jl\u00fatvonalat import\u00e1lni kell." },	
	{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Felvesz egy csom\u00f3pontot a szerephez a megadott telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1sban" },
	{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "L\u00e9trehoz egy \u00faj telep\u00edt\u00e9si k\u00f6rnyezetet" },
	{"WBITOPOLOGY_CONFIGURETOPOLOGY", "A WBI telep\u00edt\u00e9si k\u00f6rnyezet konfigur\u00e1l\u00e1sa" },
	{"WBITOPOLOGY_EXPORTTOPOLOGY", "Export\u00e1lja a Telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1st." },
	{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "A f\u00e1jl helye, ahova a telep\u00edt\u00e9sik\u00f6rnyezet-meghat\u00e1roz\u00e1s export\u00e1l\u00e1sra ker\u00fcl." },
	{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Lek\u00e9ri a telep\u00edt\u00e9si mint\u00e1t" },
	{"WBITOPOLOGY_IMPORTTOPOLOGY", "WBI telep\u00edt\u00e9si k\u00f6rnyezet import\u00e1l\u00e1sa" },
	{"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI topol\u00f3gia (Telep\u00edt\u00e9si k\u00f6rnyezet) adminisztr\u00e1ci\u00f3s parancsok\t" },
	{ "WBITOPOLOGY_COMMANDGROUP_DESC", "Az WBI topol\u00f3gi\u00e1k (Telep\u00edt\u00e9si k\u00f6rnyezetek) konfigur\u00e1l\u00e1s\u00e1ra haszn\u00e1lt parancsok list\u00e1ja" },
	{ "WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Egy megl\u00e9v\u0151 telep\u00edt\u00e9si k\u00f6rnyezetet konfigur\u00e1l \u00e9s kapcsol\u00f3d\u00f3 er\u0151forr\u00e1sokat \u00e1ll\u00edt el\u0151." }, 
	{ "WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "\u00c9rv\u00e9nyes\u00edti az adott telep\u00edt\u00e9si k\u00f6rnyezetet k\u00f6vetkezetess\u00e9g szempontj\u00e1b\u00f3l." },
	{ "WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Import\u00e1lja a megnevezett telep\u00edt\u00e9si k\u00f6rnyezetet a telep\u00edt\u00e9skezel\u0151be." },
	{ "WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Lek\u00e9ri a telep\u00edt\u00e9sik\u00f6rnyezet-mint\u00e1t, ha jelen van a telep\u00edt\u00e9skezel\u0151ben." },	

	{"pattern.SingleCluster.desc", "Az egyetlen f\u00fcrtminta a legegyszer\u0171bb minta. Egy alkalmaz\u00e1stelep\u00edt\u00e9si c\u00e9lf\u00fcrt\u00f6t hat\u00e1roz meg, mely mag\u00e1ban foglalja az \u00fczenetkezel\u00e9si infrastrukt\u00far\u00e1t \u00e9s a t\u00e1mogat\u00f3 alkalmaz\u00e1sokat." },
	{"pattern.RemoteMessaging.desc", "A t\u00e1voli \u00fczenetkezel\u00e9si minta meghat\u00e1roz egy f\u00fcrt\u00f6t az alkalmaz\u00e1stelep\u00edt\u00e9s, valamint egy t\u00e1voli f\u00fcrt\u00f6t az \u00fczenetkezel\u00e9si infrastrukt\u00fara sz\u00e1m\u00e1ra. A t\u00e1mogat\u00f3 alkalmaz\u00e1sok az alkalmaz\u00e1stelep\u00edt\u00e9si c\u00e9lf\u00fcrtben lesznek be\u00e1ll\u00edtva." },
	{"pattern.RemoteMessagingSupport.desc", "A t\u00e1voli \u00fczenetkezel\u00e9si \u00e9s t\u00e1voli t\u00e1mogat\u00e1si minta egy f\u00fcrt\u00f6t hat\u00e1roz meg az alkalmaz\u00e1stelep\u00edt\u00e9s, egy t\u00e1voli f\u00fcrt\u00f6t az \u00fczenetkezel\u00e9si infrastrukt\u00fara, valamint egy t\u00e1voli f\u00fcrt\u00f6t a t\u00e1mogat\u00f3 alkalmaz\u00e1sok sz\u00e1m\u00e1ra." },
	{"pattern.RemoteMessagingSupportWeb.desc", "A t\u00e1voli \u00fczenetkezel\u00e9si, t\u00e1voli t\u00e1mogat\u00e1si \u00e9s webes minta egy f\u00fcrt\u00f6t hat\u00e1roz meg az alkalmaz\u00e1stelep\u00edt\u00e9s, egy t\u00e1voli f\u00fcrt\u00f6t az \u00fczenetkezel\u00e9si infrastrukt\u00fara, egy t\u00e1voli f\u00fcrt\u00f6t a t\u00e1mogat\u00f3 alkalmaz\u00e1sok, valamint egy f\u00fcrt\u00f6t a Business Space rendszerhez \u00e9s REST szolg\u00e1ltat\u00e1sokhoz kapcsol\u00f3d\u00f3 webalkalmaz\u00e1sok sz\u00e1m\u00e1ra." },


	{ "runtime.BPMAPC.desc", "BPM Advanced Process Center" },
	{ "runtime.BPMAPS.desc", "BPM Advanced Process Server" },
	{ "runtime.BPMPC.desc", "BPM folyamatk\u00f6zpont" },
	{ "runtime.BPMPS.desc", "BPM folyamatkiszolg\u00e1l\u00f3" },
	{ "runtime.BPMSPC.desc", "BPM Standard Process Center" },
	{ "runtime.BPMSPS.desc", "BPM Standard Process Server" },
	{ "runtime.WAS.desc", "WebSphere Application Server" },
	{ "runtime.WBM.desc", "WebSphere Business Monitor" },
	{ "runtime.WBSF.desc", "WebSphere Business Services Fabric" },
	{ "runtime.WESB.desc", "WebSphere Enterprise Service Bus" },
	{ "runtime.WPS.desc", "WebSphere Process Server" },


	};
}
