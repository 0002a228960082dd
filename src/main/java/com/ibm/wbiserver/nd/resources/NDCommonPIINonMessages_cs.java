/*
 * Supplies the Czech text for the topology administration commands through the standard
 * ListResourceBundle mechanism, chosen by ResourceBundle.getBundle when the requested locale is
 * Czech. On the first key lookup, ListResourceBundle calls getContents once and copies the rows
 * into its own lookup map, and every later getString call reads that map rather than the array.
 * Rows under WBITOPOLOGY_ keys hold command titles, descriptions and parameter help, the
 * pattern.*.desc rows describe four cluster layouts, and the runtime.*.desc rows hold runtime
 * names. The German and English classes below list the same keys in the same order, so a key added
 * to only one of them makes lookups in the others fall through to the parent bundle.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the pii but non-messages associated with the commands.
 * These are strings which are not external strings per say, in most cases these
 * strings are associated with the help text associated with each command
 * parameter.
 */
public class NDCommonPIINonMessages_cs extends ListResourceBundle {

    /**
     * Each row is a two-element array of a String key and its String value; ListResourceBundle
     * throws NullPointerException while loading if either element is null, and if a key repeats,
     * the later row replaces the earlier one. Keys match exactly and case-sensitively, so
     * WBITOPOLOGY_deleteDeploymentEnvDef must be asked for in its mixed case, and an all-uppercase
     * spelling finds nothing. The Unicode escapes keep the source in ASCII, and the compiler turns
     * them into the accented characters that getString returns. The COMMANDGROUP_TITLE value ends
     * in a tab character, which is returned as part of the string.
     */
    private static final Object[][] resources =
    {
     {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY",
      "P\u0159id\u00e1 uzel do role v zadan\u00e9 definici prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_COMMANDGROUP_DESC",
      "Seznam p\u0159\u00edkaz\u016f ur\u010den\u00fdch ke konfiguraci topologi\u00ed WBE (prost\u0159ed\u00ed implementace)"},

     {"WBITOPOLOGY_COMMANDGROUP_TITLE",
      "P\u0159\u00edkazy pro spr\u00e1vu topologie WBI (prost\u0159ed\u00ed implementace)\t"},

     {"WBITOPOLOGY_CONFIGURETOPOLOGY",
      "Konfigurovat prost\u0159ed\u00ed implementace WBI"},

     {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC",
      "Konfiguruje st\u00e1vaj\u00edc\u00ed prost\u0159ed\u00ed implementace a generuje souvisej\u00edc\u00ed prost\u0159edky."},

     {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY",
      "Vytv\u00e1\u0159\u00ed nov\u00e9 prost\u0159ed\u00ed implementace"},

     {"WBITOPOLOGY_DBDESIGN",
      "Soubory n\u00e1vrhu datab\u00e1ze odd\u011blen\u00e9 \u010d\u00e1rkami pro tvorbu topologie, p\u0159ed\u00e1n\u00ed \u00fapln\u00e9ho n\u00e1zvu cesty k souboru"},

     {"WBITOPOLOGY_EXPORTTOPOLOGY",
      "Exportujte definici prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH",
      "Um\u00edst\u011bn\u00ed souboru, do kter\u00e9ho je exportov\u00e1na definice prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN",
      "Na\u010d\u00edt\u00e1 strukturu implementace"},

     {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC",
      "Na\u010d\u00edt\u00e1 strukturu prost\u0159ed\u00ed implementace, pokud je tato struktura p\u0159\u00edtomna ve spr\u00e1vci implementace."},

     {"WBITOPOLOGY_IMPORTTOPOLOGY",
      "Importovat prost\u0159ed\u00ed implementace WBI"},

     {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC",
      "Importuje nazvan\u00e9 prost\u0159ed\u00ed implementace do tohoto spr\u00e1vce implementace."},

     {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH",
      "Cesta k souboru k definici prost\u0159ed\u00ed implementace mus\u00ed b\u00fdt importov\u00e1na."},

     {"WBITOPOLOGY_NAME",
      "N\u00e1zev prost\u0159ed\u00ed implementace"},

     {"WBITOPOLOGY_NODENAME",
      "N\u00e1zev uzlu pro uzel b\u011bhov\u00e9ho prost\u0159ed\u00ed."},

     {"WBITOPOLOGY_NODETYPE",
      "B\u011bhov\u00fd typ uzlu, podporovan\u00e9 hodnoty jsou WPS, WESB, WBM nebo WBSF"},

     {"WBITOPOLOGY_NUMOFSERVERS",
      "Po\u010det server\u016f, kter\u00e9 bude tento uzel obsahovat v prost\u0159ed\u00ed implementace"},

     {"WBITOPOLOGY_PATTERNNAME",
      "N\u00e1zev struktury prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_ROLE",
      "N\u00e1zev role prost\u0159ed\u00ed implementace (Topological)."},

     {"WBITOPOLOGY_RUNTIME",
      "B\u011bhov\u00e1 prost\u0159ed\u00ed odd\u011blen\u00e1 \u010d\u00e1rkami pro prost\u0159ed\u00ed implementace, podporovan\u00e9 hodnoty jsou: WPS, WESB, WBM nebo WBSF"},

     {"WBITOPOLOGY_VALIDATETOPOLOGY",
      "Ov\u011b\u0159it platnost implementace"},

     {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC",
      "Ov\u011b\u0159uje platnost dan\u00e9ho prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_deleteDeploymentEnvDef",
      "Odstra\u0148te zadanou definici prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef",
      "Odeberte zadan\u00fd uzel z definice prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_renameDeploymentEnvDef",
      "P\u0159ejmenujte definici prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_renameNodeInDeploymentEnvDef",
      "P\u0159ejmenujte zadan\u00fd uzel v definici prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_showDeploymentEnvStatus",
      "Zobrazte aktu\u00e1ln\u00ed stav zadan\u00e9ho prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_startDeploymentEnv",
      "Spus\u0165te zadan\u00e9 prost\u0159ed\u00ed implementace."},

     {"WBITOPOLOGY_stopDeploymentEnv",
      "Ukon\u010dete zadan\u00e9 prost\u0159ed\u00ed implementace."},

     {"pattern.RemoteMessagingSupportWeb.desc", "Vzd\u00e1len\u00fd syst\u00e9m zpr\u00e1v, vzd\u00e1len\u00e1 podpora a webov\u00e1 \u0161ablona definuj\u00ed jeden klastr pro implementaci aplikace; jeden vzd\u00e1len\u00fd klastr pro infrastrukturu syst\u00e9mu zpr\u00e1v; jeden vzd\u00e1len\u00fd klastr pro podp\u016frn\u00e9 aplikace; a jeden klastr pro prostor Business Space a slu\u017eby REST t\u00fdkaj\u00edc\u00ed se webov\u00fdch aplikac\u00ed."},
     {"pattern.RemoteMessagingSupport.desc", "Vzd\u00e1len\u00fd syst\u00e9m zpr\u00e1v a vzd\u00e1len\u00fd podp\u016frn\u00fd vzor definuj\u00ed jeden klastr pro implementaci aplikace, jeden vzd\u00e1len\u00fd klastr pro infrastrukturu syst\u00e9mu zpr\u00e1v, jeden vzd\u00e1len\u00fd klastr pro podp\u016frn\u00e9 aplikace."},
     {"pattern.RemoteMessaging.desc", "\u0160ablona vzd\u00e1len\u00e9ho syst\u00e9mu zpr\u00e1v definuje jeden klastr pro implementaci aplikace a jeden vzd\u00e1len\u00fd klastr pro infrastrukturu syst\u00e9mu zpr\u00e1v. Aplikace podpory jsou nakonfigurov\u00e1ny na klastru c\u00edle implementace aplikace."},
     {"pattern.SingleCluster.desc", "Vzor jednoduch\u00e9ho klastru je nejjednodu\u0161\u0161\u00ed vzor. Definuje jeden klastr c\u00edle implementace aplikac\u00ed, kter\u00fd zahrnuje infrastrukturu syst\u00e9mu zpr\u00e1v a podp\u016frn\u00e9 aplikace."},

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
        // Returns the same static array on every call, shared by all instances of this class.
        // ListResourceBundle reads it only once, when it first needs a key, so a change to the
        // array after that point would not reach lookups. Example: ResourceBundle.getBundle with
        // the NDCommonPIINonMessages base name and new Locale("cs") resolves to this class, and
        // getString("WBITOPOLOGY_NAME") then returns the value in the fifteenth row, while
        // getString("runtime.WAS.desc") returns the same text that the German and English classes
        // give.
        return resources;
    }
}
