/*
 * Supplies the Spanish text for the node-deployment message keys as a
 * java.util.ListResourceBundle, so a ResourceBundle lookup for this base name and a Spanish locale
 * turns each key into a Spanish sentence. Its only behaviour is getContents, which hands the
 * static key/message table to the ListResourceBundle superclass. The superclass builds its lookup
 * map from that table and answers getString or getObject calls from it. Each value begins with a
 * message code and a colon and may hold numbered placeholders such as {0} and {1} for the caller's
 * arguments. The class keeps no per-instance state.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _es suffix on the base name, so renaming or
 * moving it changes which locale it serves. A key not found here is looked up in the parent
 * bundle, if the bundle chain has one, before a MissingResourceException is thrown.
 */
public class NDCommonPIIMessages_es extends ListResourceBundle {
	/**
	 * Returns the key/value table that ListResourceBundle reads to build its lookup map. In the
	 * JDK implementation the table is read once, on the first key lookup, and a null key or value
	 * in it makes that load fail with a NullPointerException.
	 */
	@Override
    public Object[][] getContents() {
		// The static array itself is returned, not a copy, so every instance of this bundle shares
		// the one table and callers must treat it as read-only.
		return resources;
	}

	private static final Object[][] resources = {

		// *************************    NDCommon     ************************* //

		{"NDCommon.CreateCluster", 
		    "CWLDB9009I: Creando el cl\u00faster {0}."}, 

		{"NDCommon.NoNodeFound", 
		    "CWLDB9040W: El nodo {0} no se puede encontrar en la definici\u00f3n del entorno de despliegue {1};"}, 

		{"NDCommon.NodeRenameSucceed", 
			"CWLDB9038I: Se ha cambiado correctamente el nombre del nodo de {0} a {1};"},
		
		{"NDCommon.TopologyRenameSucceed", 
			"CWLDB9039I: Se ha cambiado correctamente el nombre de la definici\u00f3n del entorno de despliegue de {0} a {1};"},
		
		{"NDCommon.NoNodeFoundInRoleToRemove", 
			"CWLDB9046W:  No se puede suprimir el nodo {0} porque no se ha podido encontrar en el topologyRole {1}. "}, 

		{"NDCommon.NoNodeFoundInRoleToRename", 
			"CWLDB9045W:  No se ha podido cambiar el nombre del nodo {0} porque no se ha podido encontrar en el topologyRole {1}."},
		
		{"NDCommon.TopologyRoleOutOfSync", 
			"CWLDB9050W: El rol {0} no est\u00e1 sincronizado con el destino de despliegue {1}. "},
		
		{"NDCommon.NoRoleFound", 
			"CWLDB9047W:  No se ha encontrado el topologyRole {0} en la topolog\u00eda."},

		
		{"NDCommon.CreateClusterFailed", 
		    "CWLDB9011E: No se ha podido crear el cl\u00faster {0}. Raz\u00f3n: {1}."}, 

		{"NDCommon.NoTopologyFound", 
		    "CWLDB9005W: No se ha encontrado ninguna topolog\u00eda en la c\u00e9lula. "}, 

		{"NDCommon.PatternDoesNotMatch", 
		    "CWLDB9004W: El patr\u00f3n de topolog\u00eda no coincide con el patr\u00f3n de la c\u00e9lula. "}, 

		{"NDCommon.TopologyListNotEmpty", 
		    "CWLDB9049E: No se puede a\u00f1adir el nodo al entorno de despliegue de topolog\u00eda debido a que hay m\u00e1s de una topolog\u00eda en la c\u00e9lula."},

		{"NDCommon.NodeNotPartOfTopology", 
		    "CWLDB9007W: El nodo que se est\u00e1 a\u00f1adiendo no forma parte de la topolog\u00eda. "}, 

		{"NDCommon.MoreThanOneTopology", 
		    "CWLDB9001E: Hay m\u00e1s de una topolog\u00eda en la c\u00e9lula. Debe indicar el nombre de la topolog\u00eda a los que a\u00f1adir los nodos."}, 

		{"NDCommon.TopologyListNull", 
		    "CWLDB9002W: La configuraci\u00f3n del gestor de despliegue no contiene ninguna topolog\u00eda. Este nodo no se puede a\u00f1adir a la topolog\u00eda."}, 

		{"NDCommon.CreateClusterMember", 
		    "CWLDB9010I: Creando el miembro de cl\u00faster {0} en el nodo {1} para el cl\u00faster {2}."}, 

		{"NDCommon.CreateClusterMemberFailed", 
		    "CWLDB9012E: No se ha podido crear el miembro de cl\u00faster {0}. Raz\u00f3n: {1}."}, 

		{"NDCommon.ConfigureComponent", 
		    "CWLDB9013I: Configurando el componente {0} en el destino de despliegue {1}."}, 

		{"NDCommon.ConfigureComponentFailed", 
		    "CWLDB9014E: No se ha podido configurar el componente {0}. Raz\u00f3n {1}."}, 

		{"NDCommon.ConfigureTopology", 
		    "CWLDB9015I: Se est\u00e1 generando el entorno de despliegue {0}."}, 

		{"NDCommon.ConfigureTopologyFailed", 
		    "CWLDB9016E: La generaci\u00f3n del entorno de despliegue {0} finaliz\u00f3 de forma an\u00f3mala. Raz\u00f3n: {1}. En caso de duda, deseche los cambios y no guarde la configuraci\u00f3n err\u00f3nea en el dep\u00f3sito maestro."}, 

		{"NDCommon.ConfigureTopologySuccess", 
		    "CWLDB9051W: El entorno de despliegue {0} se ha generado satisfactoriamente."}, 

		{"NDCommon.TopologyStartFailed", 
		    "CWLDB9018E: No se pudo iniciar el entorno de despliegue {0}. Motivo: {1}"}, 

		{"NDCommon.TopologyPartiallyStarted", 
		    "CWLDB9017W: El entorno de despliegue {0} no se inici\u00f3 completamente. Motivo: {1}"}, 

		{"NDCommon.TopologyStopFailed", 
		    "CWLDB9020E: No se pudo detener el entorno de despliegue {0}. Raz\u00f3n {1}."}, 

		{"NDCommon.TopologyPartiallyStopped", 
		    "CWLDB9019W: El entorno de despliegue {0} no se detuvo completamente. Raz\u00f3n {1}."}, 

		{"NDCommon.CreateAuthAlias", 
		    "CWLDB9022I: Creando el alias de autenticaci\u00f3n {0} para el componente {1}."}, 

		{"NDCommon.DatasourceConfigured", 
		    "CWLDB9021I: El origen de datos {0} est\u00e1 configurado en el \u00e1mbito {1}"}, 

		{"NDCommon.SIBusConfiguration", 
		    "CWLDB9032I: Detalles de la configuraci\u00f3n de SIBus: nombre: {0}, origen de datos: {1}, alias de autenticaci\u00f3n: {2}"}, 

		{"NDCommon.TopologyConfigurationComplete", 
		    "CWLDB9033I: Se ha completado la configuraci\u00f3n de la topolog\u00eda con el estado final de {0}"}, 

		{"NDCommon.TopologyDatasourceConfiguration", 
		    "CWLDB9031I: El origen de datos se ha configurado con las propiedades siguientes: {0}"}, 

		{"NDCommon.RoleMemberConfigured", 
		    "CWLDB9029I: El miembro {0} del rol se est\u00e1 configurando con la plantilla denominada {1}"}, 

		{"NDCommon.RoleBeingConfigured", 
		    "CWLDB9028I: El rol {0} se est\u00e1 configurando con este miembro {1}"}, 

		{"NDCommon.StartTopology", 
		    "CWLDB9026I: Iniciando el entorno de despliegue {0}."}, 

		{"NDCommon.StopTopology", 
		    "CWLDB9027I: Deteniendo el entorno de despliegue {0}."}, 

		{"NDCommon.TopologyIsInvalid", 
		    "CWLDB9025E: El entorno de despliegue {0} no es v\u00e1lido. Raz\u00f3n {1}."}, 

		{"NDCommon.TopologyExportFailed", 
		    "CWLDB9024E: No se pudo exportar el entorno de despliegue {0}. Motivo: {1}"}, 

		{"NDCommon.TopologyExportFailed2", 
		    "CWLDB9048E: El entorno de despliegue {0} no se puede exportar porque el directorio {1} ya existe. El directorio no se puede sobrescribir porque la opci\u00f3n de sobrescribir se ha establecido en false."},

		{"NDCommon.TopologyImportFailed", 
		    "CWLDB9023E: No se pudo importar el entorno de despliegue desde {0}. Motivo: {1}"}, 

		{"NDCommon.TopologyIsInState", 
		    "CWLDB9008I: El entorno de despliegue {0} del patr\u00f3n {1} est\u00e1 en un estado {2}."}, 

		{"NDCommon.ComponentConfigured", 
		    "CWLDB9030I: El componente {0} se est\u00e1 configurando en el destino {1}"}, 

		{"NDCommon.CEIDestServerInvalid", 
			"CWLDB9043W: El destino del despliegue del servidor Common Event Infrastructure no es v\u00e1lido. Se trata de un \u00fanico servidor {0} que no tiene ning\u00fan nodo definido. "},

		{"NDCommon.CEIDestClusterConfigured", 
			"CWLDB9042I: El destino CEI en el cl\u00faster {0} se configurar\u00e1 con el nombre JNDI de la f\u00e1brica de emisores de Event Infrastructure {1}. "},

		{"NDCommon.CEIDestServerConfigured", 
			"CWLDB9041I: El destino CEI en el servidor {0} y el nodo {1} se configurar\u00e1 con el nombre JNDI de la f\u00e1brica de emisores de Event Infrastructure {2}. "},


		{"NDCommon.CustomTopology", 
		    "CWLDB9003W: La topolog\u00eda de la c\u00e9lula es personalizada. No puede utilizar el instalador o PMT para configurar esta topolog\u00eda."}, 
		    
		{"NDCommon.ImportNode", 
		    "CWLDB9034I: Importando el nodo {0} en la topolog\u00eda {1}"}, 
		    
		{"NDCommon.AddNodeToTopology", 
		    "CWLDB9035I: A\u00f1adiendo el nodo {0} a la topolog\u00eda {1}"}, 
		    
		{"NDCommon.TopologyAlreadyConfigured", 
		    "CWLDB9037W: La definici\u00f3n del entorno de despliegue {0} ya se ha configurado. La operaci\u00f3n {1} no se puede ejecutar."}, 

		{"NDCommon.TopologyNotFound",
		    "CWLDB9036W: La definici\u00f3n del entorno de despliegue {0} no se ha encontrado."},
		    
		{"NDCommon.WBMAlreadyConfigured", 
			"CWLDB9044W: No se ha podido crear la definici\u00f3n del entorno de despliegue {0} porque WebSphere Business Monitor no da soporte a varios entornos de despliegue en una sola c\u00e9lula. "}		 

		};
}
