/*
 * Supplies the Polish-language message texts for the NDCommonPIIMessages resource bundle family,
 * so that ResourceBundle.getBundle can return this class for a pl locale and resolve keys such as
 * "NDCommon.CreateCluster". The only data is a static table of key/text pairs. getContents hands
 * that table to ListResourceBundle, which builds its lookup map from it the first time the bundle
 * is queried. Each text begins with a message ID and may carry {n} placeholders, but this class
 * stores the texts and does no formatting itself.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * The _pl suffix on the class name is what getBundle matches against the locale's language code,
 * so the name and package must stay as they are. A key absent from this table is looked up in the
 * parent bundle of the chain. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class NDCommonPIIMessages_pl extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its key map, once per loaded bundle rather than
	 * on every getString call. Every row must have a non-null String key and a non-null value, or
	 * building the map throws NullPointerException.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance sees the same
		// rows. The lookup map is built from this array at load time, so changing array entries
		// afterwards does not change what getString returns for an already loaded bundle.
		return resources;
	}

    private static final Object[][] resources =
    {

        {"NDCommon.AddNodeToTopology",
        	"CWLDB9035I: Dodawanie w\u0119z\u0142a {0} do topologii {1}"},

        {"NDCommon.CEIDestClusterConfigured",
        	"CWLDB9042I: Miejsce docelowe infrastruktury CEI w klastrze {0} zostanie " +
        			"skonfigurowane z u\u017cyciem nazwy JNDI fabryki emiter\u00f3w infrastruktury zdarze\u0144 {1}. "},

        {"NDCommon.CEIDestServerConfigured",
        	"CWLDB9041I: Miejsce docelowe infrastruktury CEI na serwerze {0} w w\u0119\u017ale {1} zostanie " +
        			"skonfigurowane z u\u017cyciem nazwy JNDI fabryki emiter\u00f3w infrastruktury zdarze\u0144 {2}. "},

        {"NDCommon.CEIDestServerInvalid",
        	"CWLDB9043W: Miejsce docelowe wdro\u017cenia serwera infrastruktury CEI (Common Event Infrastructure) jest niepoprawne. Jest to pojedynczy serwer {0}, dla kt\u00f3rego nie zdefiniowano \u017cadnego w\u0119z\u0142a lub zdefiniowano wi\u0119cej ni\u017c jeden w\u0119ze\u0142. "},

        {"NDCommon.ComponentConfigured",
        	"CWLDB9030I: Trwa konfigurowanie komponentu {0} w elemencie docelowym {1}"},

        {"NDCommon.ConfigureComponent",
        	"CWLDB9013I: Konfigurowanie komponentu {0} w miejscu docelowym wdra\u017cania {1}."},

        {"NDCommon.ConfigureComponentFailed",
        	"CWLDB9014E: Konfigurowanie komponentu {0} nie powiod\u0142o si\u0119. Przyczyna: {1}."},

        {"NDCommon.ConfigureTopology",
        	"CWLDB9015I: Trwa generowanie \u015brodowiska wdra\u017cania {0}."},

        {"NDCommon.ConfigureTopologyFailed",
        	"CWLDB9016E: Tworzenie \u015brodowiska wdra\u017cania {0} nie powiod\u0142o si\u0119. " +
        			"Przyczyna: {1}. W razie w\u0105tpliwo\u015bci usu\u0144 zmiany i nie zapisuj b\u0142\u0119dnej konfiguracji " +
        			"w g\u0142\u00f3wnym repozytorium."},

        {"NDCommon.ConfigureTopologySuccess",
        	"CWLDB9051W: \u015arodowisko wdra\u017cania {0} zosta\u0142o wygenerowane poprawnie."},

        {"NDCommon.CreateAuthAlias",
        	"CWLDB9022I: Tworzenie aliasu uwierzytelniania {0} dla komponentu {1}."},

        {"NDCommon.CreateCluster",
        	"CWLDB9009I: Tworzenie klastra {0}."},

        {"NDCommon.CreateClusterFailed",
        	"CWLDB9011E: Tworzenie klastra {0} nie powiod\u0142o si\u0119. Przyczyna: {1}."},

        {"NDCommon.CreateClusterMember",
        	"CWLDB9010I: Tworzenie elementu klastra {0} w w\u0119\u017ale {1} dla klastra {2}."},

        {"NDCommon.CreateClusterMemberFailed",
        	"CWLDB9012E: Tworzenie elementu klastra {0} nie powiod\u0142o si\u0119. Przyczyna: {1}."},

        {"NDCommon.CustomTopology",
        	"CWLDB9003W: Topologia w kom\u00f3rce jest topologi\u0105 niestandardow\u0105. " +
        			"Do skonfigurowania tej topologii nie mo\u017cna u\u017cy\u0107 instalatora ani narz\u0119dzia Profile Management Tool."},

        {"NDCommon.DatasourceConfigured",
        	"CWLDB9021I: \u0179r\u00f3d\u0142o danych {0} zosta\u0142o skonfigurowane w zasi\u0119gu {1}"},

        {"NDCommon.ImportNode",
        	"CWLDB9034I: Importowanie w\u0119z\u0142a {0} do topologii {1}"},

        {"NDCommon.MoreThanOneTopology",
        	"CWLDB9001E: W kom\u00f3rce istnieje wi\u0119cej ni\u017c jedna topologia. " +
        			"Nale\u017cy wskaza\u0107 nazw\u0119 topologii, do kt\u00f3rej maj\u0105 zosta\u0107 dodane w\u0119z\u0142y."},

        {"NDCommon.NoNodeFound",
        	"CWLDB9040W: Nie mo\u017cna znale\u017a\u0107 w\u0119z\u0142a {0} w definicji \u015brodowiska wdra\u017cania {1}."},

        {"NDCommon.NoNodeFoundInRoleToRemove",
        	"CWLDB9046W:  Nie mo\u017cna usun\u0105\u0107 w\u0119z\u0142a {0}, poniewa\u017c nie mo\u017cna znale\u017a\u0107 go w parametrze " +
        			"{1} topologyRole. "},

        {"NDCommon.NoNodeFoundInRoleToRename",
        	"CWLDB9045W:  Nie mo\u017cna zmieni\u0107 nazwy w\u0119z\u0142a {0}, poniewa\u017c nie mo\u017cna znale\u017a\u0107 go " +
        			"w parametrze {1} topologyRole."},

        {"NDCommon.NoRoleFound",
        	"CWLDB9047W:  Nie mo\u017cna znale\u017a\u0107 parametru {0} topologyRole w topologii."},

        {"NDCommon.NoTopologyFound",
        	"CWLDB9005W: W kom\u00f3rce nie znaleziono \u017cadnej topologii. "},

        {"NDCommon.NodeNotPartOfTopology",
        	"CWLDB9007W: Dodawany w\u0119ze\u0142 nie jest cz\u0119\u015bci\u0105 danej topologii. "},

        {"NDCommon.NodeRenameSucceed",
        	"CWLDB9038I: Pomy\u015blnie zmieniono nazw\u0119 w\u0119z\u0142a z {0} na {1}."},

        {"NDCommon.PatternDoesNotMatch",
        	"CWLDB9004W: Wzorzec topologii nie jest zgodny ze wzorcem w kom\u00f3rce. "},

        {"NDCommon.RoleBeingConfigured",
        	"CWLDB9028I: Trwa konfigurowanie roli {0} z tym cz\u0142onkiem {1}"},

        {"NDCommon.RoleMemberConfigured",
        	"CWLDB9029I: Trwa konfigurowanie cz\u0142onka roli {0} z nazw\u0105 szablonu {1}"},

        {"NDCommon.SIBusConfiguration",
        	"CWLDB9032I: Szczeg\u00f3\u0142y konfiguracji magistrali integracji us\u0142ug: nazwa {0}, \u017ar\u00f3d\u0142o danych {1}, alias uwierzytelniania {2}"},

        {"NDCommon.StartTopology",
        	"CWLDB9026I: Uruchamianie \u015brodowiska wdra\u017cania {0}."},

        {"NDCommon.StopTopology",
        	"CWLDB9027I: Zatrzymywanie \u015brodowiska wdra\u017cania {0}."},

        {"NDCommon.TopologyAlreadyConfigured",
        	"CWLDB9037W: Definicja \u015brodowiska wdra\u017cania {0} jest ju\u017c skonfigurowana. Nie mo\u017cna wykona\u0107 operacji {1}."},

        {"NDCommon.TopologyConfigurationComplete",
        	"CWLDB9033I: Zako\u0144czenie konfiguracji topologii ze stanem ko\u0144cowym {0}"},

        {"NDCommon.TopologyDatasourceConfiguration",
        	"CWLDB9031I: \u0179r\u00f3d\u0142o danych zosta\u0142o skonfigurowane z nast\u0119puj\u0105cymi w\u0142a\u015bciwo\u015bciami: {0}"},

        {"NDCommon.TopologyExportFailed",
        	"CWLDB9024E: Eksportowanie \u015brodowiska wdra\u017cania {0} nie powiod\u0142o si\u0119. Przyczyna: {1}"},

        {"NDCommon.TopologyExportFailed2",
        	"CWLDB9048E: Nie mo\u017cna wyeksportowa\u0107 \u015brodowiska wdra\u017cania {0}, poniewa\u017c katalog {1} ju\u017c istnieje. Nie mo\u017cna nadpisa\u0107 katalogu, " +
        			"poniewa\u017c opcja nadpisywania ma warto\u015b\u0107 false."},

        {"NDCommon.TopologyImportFailed",
        	"CWLDB9023E: Importowanie \u015brodowiska wdra\u017cania z {0} nie powiod\u0142o si\u0119. Przyczyna: {1}"},

        {"NDCommon.TopologyIsInState",
        	"CWLDB9008I: \u015arodowisko wdra\u017cania {0} wzorca {1} znajduje si\u0119 w stanie {2}."},

        {"NDCommon.TopologyIsInvalid",
        	"CWLDB9025E: \u015arodowisko wdra\u017cania {0} jest niepoprawne. Przyczyna: {1}."},

        {"NDCommon.TopologyListNotEmpty",
        	"CWLDB9049E: Nie mo\u017cna doda\u0107 w\u0119z\u0142a do \u015brodowiska wdra\u017cania topologii, " +
        			"poniewa\u017c w kom\u00f3rce znajduje si\u0119 wi\u0119cej ni\u017c jedna topologia."},

        {"NDCommon.TopologyListNull",
        	"CWLDB9002W: Mened\u017cer wdra\u017cania nie zawiera \u017cadnych topologii. Nie mo\u017cna doda\u0107 tego w\u0119z\u0142a do topologii."},

        {"NDCommon.TopologyNotFound",
        	"CWLDB9036W: Nie znaleziono definicji \u015brodowiska wdra\u017cania {0}."},

        {"NDCommon.TopologyPartiallyStarted",
        	"CWLDB9017W: \u015arodowisko wdra\u017cania {0} nie zosta\u0142o uruchomione w pe\u0142ni. Przyczyna: {1}"},

        {"NDCommon.TopologyPartiallyStopped",
        	"CWLDB9019W: \u015arodowisko wdra\u017cania {0} nie zosta\u0142o w pe\u0142ni zatrzymane. Przyczyna: {1}"},

        {"NDCommon.TopologyRenameSucceed",
        	"CWLDB9039I: Pomy\u015blnie zmieniono nazw\u0119 definicji \u015brodowiska wdra\u017cania z {0} na {1}."},

        {"NDCommon.TopologyRoleOutOfSync",
        	"CWLDB9050W: Rola {0} nie jest zsynchronizowana z miejscem docelowym wdra\u017cania {1}. "},

        {"NDCommon.TopologyStartFailed",
        	"CWLDB9018E: Nie powiod\u0142o si\u0119 uruchomienie \u015brodowiska wdra\u017cania {0}. Przyczyna: {1}"},

        {"NDCommon.TopologyStopFailed",
        	"CWLDB9020E: Nie powiod\u0142o si\u0119 zatrzymywanie \u015brodowiska wdra\u017cania {0}. Przyczyna: {1}"},
		{"NDCommon.WBMAlreadyConfigured",
						"CWLDB9044W: Nie mo\u017cna utworzy\u0107 definicji \u015brodowiska wdra\u017cania {0}, " +
        			"poniewa\u017c program WebSphere Business Monitor nie obs\u0142uguje wielu \u015brodowisk wdra\u017cania " +
        			"w pojedynczej kom\u00f3rce. "}

    };

}
