/*
 * Brazilian Portuguese (pt_BR) texts for deployment-environment admin commands, their parameters,
 * deployment patterns and runtime names, stored as key/value pairs. The standard resource bundle
 * lookup picks this class for a pt_BR locale before trying a pt bundle and then the base bundle,
 * taking the first one that holds the requested key. getContents feeds the table to
 * ListResourceBundle, which turns it into a map the first time a key is requested.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Because this is the most specific candidate for pt_BR, any key defined here hides the same key
 * in the pt or base bundle. A key left out is taken from those parents instead of failing.
 */
public class NDCommonPIINonMessages_pt_BR extends ListResourceBundle {

	/**
	 * Hands the static array straight to ListResourceBundle. That class copies the pairs into a
	 * lookup map once and serves every later getString from that map, so this method normally runs
	 * only once per bundle instance.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Rows are {key, translated text}, and the keys must match the spelling used by callers
	 * exactly. Lookup is case-sensitive, so "WBITOPOLOGY_startDeploymentEnv" and
	 * "WBITOPOLOGY_STARTDEPLOYMENTENV" would be different keys. The pattern.*.desc and
	 * runtime.*.desc keys follow a prefix, code, suffix shape. For example, the code WESB gives
	 * the key "runtime.WESB.desc". The runtime display names are left as product names and are not
	 * translated. The WBITOPOLOGY_NODETYPE and WBITOPOLOGY_RUNTIME texts list WPS, WESB, WBM and
	 * WBSF as the accepted values. Every value is a String, so getString on any of these keys
	 * returns text without a ClassCastException.
	 */
	private static final Object[][] resources = {
		
			{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Inclui um nó em uma função na Definição do Ambiente de Implementação especificado"},
			{"WBITOPOLOGY_COMMANDGROUP_DESC", "A lista de comandos é utilizada para configurar as Topologias do WBI (Ambientes de Implementação)"},
			{"WBITOPOLOGY_COMMANDGROUP_TITLE", "Comandos de Administrador da Topologia do WBI (Ambiente de Implementação)	"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configurar Ambiente de Implementação do WBI"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configura um ambiente de implementação existente e gera recursos relacionados."},
			{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Cria um novo Ambiente de Implementação"},
			{"WBITOPOLOGY_DBDESIGN", "Arquivos de design de banco de dados separados por vírgula para criar a topologia, passe o nome de caminho completo para cada arquivo"},
			{"WBITOPOLOGY_EXPORTTOPOLOGY", "Exportar a Definição do Ambiente de Implementação."},
			{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Local do arquivo para o qual a definição do Ambiente de Implementação é exportado."},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Recupera o Padrão de Implementação"},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Recupera o padrão do Ambiente de Implementação se ele estiver presente no gerenciador de implementação."},
			{"WBITOPOLOGY_IMPORTTOPOLOGY", "Importar Ambiente de Implementação do WBI"},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Importa o Ambiente de Implementação nomeado neste gerenciador de implementação."},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "O caminho do arquivo para a definição do Ambiente de Implementação a ser importado."},
			{"WBITOPOLOGY_NAME", "Nome do Ambiente de Implementação"},
			{"WBITOPOLOGY_NODENAME", "Nome do Nó para o nó de tempo de execução."},
			{"WBITOPOLOGY_NODETYPE", "Tipo de Tempo de Execução do nó, os valores suportados são WPS, WESB, WBM ou WBSF"},
			{"WBITOPOLOGY_NUMOFSERVERS", "Número de servidores que este nó terá no Ambiente de Implementação"},
			{"WBITOPOLOGY_PATTERNNAME", "Nome padrão do Ambiente de Implementação."},
			{"WBITOPOLOGY_ROLE", "Nome da função do Ambiente de Implementação (Topológico)"},
			{"WBITOPOLOGY_RUNTIME", "Tempos de execução separados por vírgula para o Ambiente de implementação; os valores suportados são WPS, WESB, WBM ou WBSF"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY", "Validar o Ambiente de Implementação"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Valida a consistência do Ambiente de Implementação."},
			{"WBITOPOLOGY_deleteDeploymentEnvDef", "Excluir a definição do Ambiente de Implementação especificado."},
			{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Remover o nó especificado a partir da definição do Ambiente de Implementação."},
			{"WBITOPOLOGY_renameDeploymentEnvDef", "Renomear a definição do Ambiente de Implementação."},
			{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Renomear o nó especificado na definição do Ambiente de Implementação."},
			{"WBITOPOLOGY_showDeploymentEnvStatus", "Mostrar o status atual do Ambiente de Implementação especificado."},
			{"WBITOPOLOGY_startDeploymentEnv", "Iniciar o Ambiente de Implementação especificado."},
			{"WBITOPOLOGY_stopDeploymentEnv", "Parar o Ambiente de Implementação especificado."},
			{"pattern.RemoteMessaging.desc", "O padrão de sistema de mensagens remoto define um cluster para a implementação do aplicativo e um cluster remoto para a infra-estrutura do sistema de mensagens. Os aplicativos de apoio são configurados no cluster do destino de implementação do aplicativo."},
			{"pattern.RemoteMessagingSupport.desc", "O padrão de suporte do sistema de mensagens remotas define um cluster para a implementação do aplicativo, um cluster remoto para a infraestrutura do sistema de mensagens e um cluster remoto para aplicativos de apoio."},
			{"pattern.RemoteMessagingSupportWeb.desc", "O sistema de mensagens remoto, o suporte remoto e o padrão da Web definem um cluster para a implementação do aplicativo, um cluster remoto para a infraestrutura do sistema de mensagens, um cluster remoto para os aplicativos de apoio e um cluster para o Business Space e os serviços REST relacionados aos aplicativos da Web."},
			{"pattern.SingleCluster.desc", "O padrão de cluster único é o padrão mais simples. Ele define um cluster de destino de implementação do aplicativo que inclui a infraestrutura do sistema de mensagens e os aplicativos de apoio."},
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
			{"runtime.WPS.desc", "WebSphere Process Server"},

	};


}
