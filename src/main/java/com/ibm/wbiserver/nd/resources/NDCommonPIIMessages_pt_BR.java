/*
 * Supplies the Brazilian Portuguese texts for the deployment-environment messages, as a table of
 * key and text pairs that the standard Java resource bundle machinery looks up by key. The only
 * logic is getContents, which hands the static array to ListResourceBundle; that base class then
 * builds its key-to-value table from it and answers getString and getObject calls. Each text
 * starts with the same message identifier as the entry for that key in the other locale files, so
 * only the words after the identifier change between languages.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name suffix when the requested locale is
 * Brazilian Portuguese, and falls back through less specific bundle names to the base one. So a
 * key missing here is still looked up in the parent chain, and MissingResourceException is thrown
 * only when no bundle in that chain has it.
 */
public class NDCommonPIIMessages_pt_BR extends ListResourceBundle {
    /**
     * The override is all that ListResourceBundle needs from a subclass; lookup, key enumeration
     * and parent fallback all come from the base class.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a new one, so every instance of this
        // bundle reads the same rows. The static field is set when the class is initialized,
        // before any instance exists, so it is never null here even though it is declared below
        // this method.
        return resources;
    }

    /**
     * Each row is a two-element pair: a String key first and a non-null message text second, as
     * ListResourceBundle requires for every element. Row order has no effect on lookup because the
     * base class stores the pairs in a hash table. The numbered placeholders are filled by
     * position in java.text.MessageFormat syntax, so a caller must pass as many arguments as the
     * highest index plus one. For example, CreateClusterMember takes three arguments: member as
     * {0}, node as {1} and cluster as {2}. A translation must keep the same indices as the other
     * locales so that the same argument array reads correctly in every language.
     */
    private static final Object[][] resources = {
        {"NDCommon.AddNodeToTopology","CWLDB9035I: Incluindo o nó {0} na topologia {1}"},
        {"NDCommon.CEIDestClusterConfigured","CWLDB9042I: O destino CEI no cluster {0} será configurado com o nome da JNDI de gerador de emissor de Event Infrastructure {1}. "},
        {"NDCommon.CEIDestServerConfigured","CWLDB9041I: O destino de CEI no servidor {0} e no nó {1} será configurado com o nome da JNDI de gerador de emissor de Event Infrastructure {2}. "},
        {"NDCommon.CEIDestServerInvalid","CWLDB9043W: O destino de implementação do servidor do Common Event Infrastructure não é válido. Ele é um servidor único {0} que não tem nenhum nó ou tem mais de um nó definido. "},
        {"NDCommon.ComponentConfigured","CWLDB9030I: O componente {0} está sendo configurado no {1} de destino"},
        {"NDCommon.ConfigureComponent","CWLDB9013I: Configurando componente {0} no destino de implementação {1}."},
        {"NDCommon.ConfigureComponentFailed","CWLDB9014E: Falha na configuração do componente {0}. Motivo {1}."},
        {"NDCommon.ConfigureTopology","CWLDB9015I: O ambiente de implementação {0} está sendo gerado."},
        {"NDCommon.ConfigureTopologyFailed","CWLDB9016E: Falha na geração do ambiente de implementação {0}. Motivo: {1}. Em caso de dúvida, descarte as alterações e não salve a configuração com falha no repositório principal."},
        {"NDCommon.ConfigureTopologySuccess","CWLDB9051W: O ambiente de implementação {0} foi gerado com êxito."},
        {"NDCommon.CreateAuthAlias","CWLDB9022I: Criando alias de autenticação {0} para o componente {1}."},
        {"NDCommon.CreateCluster","CWLDB9009I: Criando cluster {0}."},
        {"NDCommon.CreateClusterFailed","CWLDB9011E: Falha ao criar o cluster {0}. Motivo: {1}."},
        {"NDCommon.CreateClusterMember","CWLDB9010I: Criando membro do cluster {0} no nó {1} para o cluster {2}."},
        {"NDCommon.CreateClusterMemberFailed","CWLDB9012E: Falha ao criar membro do cluster {0}. Motivo: {1}."},
        {"NDCommon.CustomTopology","CWLDB9003W: A topologia na célula é uma topologia customizada. Não é possível utilizar o Instalador/PMT para configurar esta topologia."},
        {"NDCommon.DatasourceConfigured","CWLDB9021I: A origem de dados {0} está configurada no escopo {1}"},
        {"NDCommon.ImportNode","CWLDB9034I: Importando o nó {0} para a topologia {1}"},
        {"NDCommon.MoreThanOneTopology","CWLDB9001E: Existe mais de uma topologia na célula. É necessário indicar o nome da topologia para incluir nós nela."},
        {"NDCommon.NoNodeFound","CWLDB9040W: O nó {0} não pode ser localizado na definição do ambiente de implementação {1};"},
        {"NDCommon.NoNodeFoundInRoleToRemove","CWLDB9046W:  O nó {0} não pode ser removido porque ele não pode ser encontrado no {1} topologyRole. "},
        {"NDCommon.NoNodeFoundInRoleToRename","CWLDB9045W:  O nó {0} não pode ser renomeado porque não pode ser encontrado no {1} topologyRole."},
        {"NDCommon.NoRoleFound","CWLDB9047W:  O {0} topologyRole não pôde ser localizado na topologia."},
        {"NDCommon.NoTopologyFound","CWLDB9005W: Nenhuma topologia foi localizada na célula. "},
        {"NDCommon.NodeNotPartOfTopology","CWLDB9007W: O nó que está sendo incluído não faz parte da topologia. "},
        {"NDCommon.NodeRenameSucceed","CWLDB9038I: Nó renomeado com sucesso de {0} para {1};"},
        {"NDCommon.PatternDoesNotMatch","CWLDB9004W: O padrão de topologia não corresponde ao padrão na célula. "},
        {"NDCommon.RoleBeingConfigured","CWLDB9028I: A função {0} está sendo configurada com este membro {1}"},
        {"NDCommon.RoleMemberConfigured","CWLDB9029I: O membro da função {0} está sendo configurado com o nome de modelo {1}"},
        {"NDCommon.SIBusConfiguration","CWLDB9032I: Detalhes da Configuração do SIBus: nome: {0}, origem de dados: {1}, authAlias: {2}"},
        {"NDCommon.StartTopology","CWLDB9026I: Iniciando o ambiente de implementação {0}."},
        {"NDCommon.StopTopology","CWLDB9027I: Parando o ambiente de implementação {0}."},
        {"NDCommon.TopologyAlreadyConfigured","CWLDB9037W: Definição do ambiente de implementação {0} já foi configurada. A operação {1} não pode ser executada."},
        {"NDCommon.TopologyConfigurationComplete","CWLDB9033I: Conclusão da Configuração de Topologia com estado final {0}"},
        {"NDCommon.TopologyDatasourceConfiguration","CWLDB9031I: A origem de dados foi configurada com as seguintes propriedades: {0}"},
        {"NDCommon.TopologyExportFailed","CWLDB9024E: Falha ao exportar o ambiente de implementação {0}. Motivo: {1}"},
        {"NDCommon.TopologyExportFailed2","CWLDB9048E: O ambiente de implementação {0} não pode ser exportado porque o diretório {1} já existe. O diretório não pode ser sobrescrito porque a opção de sobrescrever está configurada para falso."},
        {"NDCommon.TopologyImportFailed","CWLDB9023E: Falha ao importar o ambiente de implementação de {0}. Motivo: {1}"},
        {"NDCommon.TopologyIsInState","CWLDB9008I: O ambiente de implementação {0} de padrão {1} está no estado {2}."},
        {"NDCommon.TopologyIsInvalid","CWLDB9025E: O ambiente de implementação {0} é inválido. Motivo {1}."},
        {"NDCommon.TopologyListNotEmpty","CWLDB9049E: O nó não pode ser incluído no ambiente de implementação da topologia, porque mais de uma topologia se encontra na célula."},
        {"NDCommon.TopologyListNull","CWLDB9002W: A Configuração do Gerenciador de Implementação não contém nenhuma topologia. Esse nó não pode ser incluído na topologia."},
        {"NDCommon.TopologyNotFound","CWLDB9036W: Definição do ambiente de implementação {0} não localizada."},
        {"NDCommon.TopologyPartiallyStarted","CWLDB9017W: O ambiente de implementação {0} não foi iniciado completamente. Motivo: {1}"},
        {"NDCommon.TopologyPartiallyStopped","CWLDB9019W: O ambiente de implementação {0} não foi parado completamente. Motivo {1}"},
        {"NDCommon.TopologyRenameSucceed","CWLDB9039I: A definição do ambiente de implementação foi renomeada com sucesso de {0} para {1};"},
        {"NDCommon.TopologyRoleOutOfSync","CWLDB9050W: A função {0} não está sincronizada com o destino de implementação {1}. "},
        {"NDCommon.TopologyStartFailed","CWLDB9018E: Falha ao iniciar o ambiente de implementação {0}. Motivo: {1}"},
        {"NDCommon.TopologyStopFailed","CWLDB9020E: Falha ao parar o ambiente de implementação {0}. Motivo {1}"},
        {"NDCommon.WBMAlreadyConfigured","CWLDB9044W: A definição do ambiente de implementação {0} não pode ser criada porque o WebSphere Business Monitor não suporta ambientes de implementação múltiplos em uma única célula. "},
    };// end resources
}
