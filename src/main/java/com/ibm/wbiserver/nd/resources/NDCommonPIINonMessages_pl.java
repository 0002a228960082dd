/*
 * Supplies Polish text for the same message bundle, under the same keys: cluster pattern
 * descriptions, runtime display names, and labels and help strings for deployment-environment
 * administration commands. Everything lives in one static array that is built when the class is
 * initialised, before any instance exists. ListResourceBundle pulls the array through getContents
 * on first use and serves getString and getObject calls from its own map afterwards. Nothing here
 * is mutable state shared with callers, apart from the array reference getContents hands out.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through its "_pl" suffix. The class is public with an implicit
 * public no-argument constructor, which the bundle loader needs in order to instantiate it
 * reflectively. Keys absent here fall through to the parent bundle chain.
 */
public class NDCommonPIINonMessages_pl extends ListResourceBundle {

    /**
     * Overrides the single abstract method of ListResourceBundle. The superclass reads the result
     * only once, on first access, so this runs at most once per loaded bundle instance in normal
     * use.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than building a fresh one. This works
        // because the superclass copies the entries out into its own lookup map immediately.
        return resources;
    }
    
    /**
     * Two-column rows of {key, value}; keys must be non-null Strings matching the names callers
     * pass to getString. For example, getString("WBITOPOLOGY_NAME") on this bundle returns the
     * Polish label in the row with that key. Row order does not affect lookups, except that a
     * repeated key keeps only its last value. The Object element type also lets non-String values
     * be stored, but every value in this table is a String, so getString never hits a
     * ClassCastException here.
     */
    private static final Object resources[][] = new Object[][] {
    	{"pattern.SingleCluster.desc", "Wzorzec pojedynczego klastra jest najprostszym wzorcem. Definiuje pojedynczy klaster docelowy wdrażania aplikacji, który zawiera infrastrukturę przesyłania komunikatów i aplikacje obsługi."}, 
    	{"pattern.RemoteMessaging.desc", "Ten zdalny wzorzec przesyłania komunikatów definiuje jeden klaster przeznaczony do wdrażania aplikacji i jeden zdalny klaster przeznaczony dla infrastruktury przesyłania komunikatów. Aplikacje obsługi są konfigurowane w docelowym klastrze wdrażania aplikacji."}, 
    	{"pattern.RemoteMessagingSupport.desc", "Wzorzec zdalnego przesyłania komunikatów i zdalnej obsługi definiuje jeden klaster przeznaczony do wdrażania aplikacji, jeden zdalny klaster przeznaczony dla infrastruktury przesyłania komunikatów oraz jeden zdalny klaster przeznaczony dla aplikacji obsługi."}, 
    	{"pattern.RemoteMessagingSupportWeb.desc", "Wzorzec zdalnego przesyłania komunikatów, zdalnego wsparcia i WWW definiuje jeden klaster przeznaczony do wdrażania aplikacji, jeden zdalny klaster przeznaczony dla infrastruktury przesyłania komunikatów, jeden zdalny klaster przeznaczony dla aplikacji obsługi oraz jeden klaster dla aplikacji WWW powiązanych z usługami REST i produktem Business Space."}, 
    	{"runtime.WPS.desc", "IBM Process Server"}, 
    	{"runtime.WESB.desc", "WebSphere Enterprise Service Bus"}, 
    	{"runtime.WBM.desc", "WebSphere Business Monitor"}, 
    	{"runtime.WBSF.desc", "WebSphere Business Services Fabric"}, 
    	{"runtime.BPMPS.desc", "BPM - Process Server"}, 
    	{"runtime.BPMPC.desc", "BPM - Process Center"}, 
    	{"runtime.BPMAPS.desc", "BPM Advanced Process Server"}, 
    	{"runtime.BPMAPC.desc", "BPM Advanced Process Center"}, 
    	{"runtime.BPMSPS.desc", "BPM Standard Process Server"}, 
    	{"runtime.BPMSPC.desc", "BPM Standard Process Center"}, 
    	{"runtime.WAS.desc", "WebSphere Application Server"}, 
    	
    	{"WBITOPOLOGY_COMMANDGROUP_TITLE", "Komendy administracyjne topologii WBI (środowiska wdrażania)\t"},
    	{"WBITOPOLOGY_COMMANDGROUP_DESC", "Lista komend używanych do konfigurowania topologii WBI (środowisk wdrażania)"},
        {"WBITOPOLOGY_ROLE", "Nazwa roli (w topologii) środowiska wdrażania"},
        {"WBITOPOLOGY_PATTERNNAME", "Nazwa wzorca środowiska wdrażania."},
        {"WBITOPOLOGY_NAME", "Nazwa środowiska wdrażania"},
        {"WBITOPOLOGY_RUNTIME", "Rozdzielone przecinkami środowiska wykonawcze środowiska wdrażania. Obsługiwane wartości to: WPS, WESB, WBM i WBSF"},
        {"WBITOPOLOGY_DBDESIGN", "Rozdzielone przecinkami pliki projektów baz danych do tworzenia topologii przekazują pełną nazwę ścieżki do każdego pliku"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY", "Eksportuj definicję środowiska wdrażania."},
        {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Położenie pliku, do którego jest eksportowana definicja środowiska wdrażania."},
        {"WBITOPOLOGY_IMPORTTOPOLOGY", "Importuj środowisko wdrażania WBI"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Importuje środowisko wdrażania o danej nazwie do tego menedżera wdrażania."},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "Ścieżka do pliku definicji środowiska wdrażania, który ma być zaimportowany."},    
        {"WBITOPOLOGY_VALIDATETOPOLOGY", "Sprawdź poprawność środowiska wdrażania"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Sprawdza poprawność danego środowiska wdrażania w zakresie jego spójności."},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Pobierz wzorzec wdrożenia"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Pobiera wzorzec środowiska wdrażania, jeśli istnieje on w menedżerze wdrażania."},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY", "Konfiguruj środowisko wdrażania WBI"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Konfiguruje istniejące środowisko wdrażania i generuje zasoby pokrewne."},
        {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Tworzy nowe środowisko wdrażania"},
        {"WBITOPOLOGY_NUMOFSERVERS", "Numer serwera, który zostanie przypisany do tego węzła w środowisku wdrażania"},
        {"WBITOPOLOGY_NODETYPE", "Typ środowiska wykonawczego węzła. Obsługiwane wartości to WPS, WESB, WBM i WBSF"},
        {"WBITOPOLOGY_NODENAME", "Nazwa węzła dla węzła środowiska wykonawczego."},
    	{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Dodaje węzeł do roli w określonej definicji środowiska wdrażania."},
    	{"WBITOPOLOGY_showDeploymentEnvStatus", "Pokaż bieżący status podanego środowiska wdrażania."},
    	{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Usuń podany węzeł z definicji środowiska wdrażania."},
    	{"WBITOPOLOGY_deleteDeploymentEnvDef", "Usuń podaną definicję środowiska wdrażania."},
    	{"WBITOPOLOGY_startDeploymentEnv", "Uruchom podane środowisko wdrażania."},
    	{"WBITOPOLOGY_stopDeploymentEnv", "Zatrzymaj podane środowisko wdrażania."},
    	{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Zmień nazwę podanego węzła w definicji środowiska wdrażania."},
    	{"WBITOPOLOGY_renameDeploymentEnvDef", "Zmień nazwę definicji środowiska wdrażania."},
        };

}
