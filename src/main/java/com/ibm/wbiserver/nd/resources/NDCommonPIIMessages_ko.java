/*
 * Supplies the Korean texts for the deployment-environment (topology) messages as a
 * java.util.ListResourceBundle: each entry maps a key such as "NDCommon.ConfigureTopology" to a
 * template that begins with a message code and holds numbered placeholders.
 * ResourceBundle.getBundle finds this class for a Korean locale through the "_ko" suffix on its
 * base name, then ListResourceBundle calls getContents to build its key lookup. Callers fill the
 * placeholders by index, so a template may use them in any order; for example,
 * NDCommon.ConfigureComponent puts the component {0} after the target {1}.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Keys must match those of the base bundle and of the other locales, because a key missing here is
 * looked up in the parent bundle instead. Templates use paired particles such as 을(를) and 이(가), so
 * the sentence reads correctly whatever word is put into the placeholder.
 */
public class NDCommonPIIMessages_ko extends ListResourceBundle {

    /**
     * Returns the same static array on every call instead of building a new one.
     * ListResourceBundle reads it when the first lookup happens and copies each pair into a map; a
     * null key or value there throws NullPointerException, and if a key repeats, the later entry
     * wins.
     */
    public Object[][] getContents() {
        // Each inner array is one key-value pair, and its order in the table plays no part in
        // lookup. A new message needs a unique key and the same placeholder numbering as the other
        // locales' versions of that message, or the values its callers pass will land in the wrong
        // places.
        return resources;
    }
	
    //CHECKSTYLE:OFF
    private static final Object [][] resources = {
    	{"NDCommon.ConfigureComponent", "CWLDB9013I: 전개 대상 {1}에서 컴포넌트 {0}을(를) 구성 중입니다."},
    	{"NDCommon.ConfigureComponentFailed", "CWLDB9014E: 컴포넌트 {0} 구성에 실패했습니다. 이유: {1}."},
    	{"NDCommon.ConfigureTopology", "CWLDB9015I: 전개 환경 {0}을(를) 생성 중입니다."},
    	{"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: 전개 환경 {0} 생성에 실패했습니다. 이유: {1}. 의심되면 변경사항을 버리고 실패한 구성을 마스터 저장소에 저장하지 마십시오."},

    	{"NDCommon.StartTopology", "CWLDB9026I: 전개 환경 {0}을(를) 시작 중입니다."},
    	{"NDCommon.StopTopology", "CWLDB9027I: 전개 환경 {0}을(를) 중지 중입니다."},
    	{"NDCommon.TopologyStartFailed", "CWLDB9018E: 전개 환경 {0} 시작에 실패했습니다. 이유: {1}"},
    	{"NDCommon.TopologyStopFailed", "CWLDB9020E: 전개 환경 {0} 중지에 실패했습니다. 이유: {1}"},
    	{"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: 전개 환경 {0}이(가) 완전히 시작되지 않았습니다. 이유: {1}"},
    	{"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: 전개 환경 {0}이(가) 완전히 중지되지 않았습니다. 이유: {1}"},
    	{"NDCommon.TopologyIsInvalid", "CWLDB9025E: 전개 환경 {0}이(가) 유효하지 않습니다. 이유: {1}."},
    	{"NDCommon.MoreThanOneTopology", "CWLDB9001E: 셀에 2개 이상의 토폴로지가 있습니다. 노드를 추가할 토폴로지 이름을 표시해야 합니다."},
        {"NDCommon.TopologyListNull", "CWLDB9002W: Deployment Manager 구성에 토폴로지가 없습니다. 토폴로지에 이 노드를 추가할 수 없습니다."},
    	{"NDCommon.CustomTopology", "CWLDB9003W: 셀에 있는 토폴로지가 사용자 정의 토폴로지입니다. 설치 프로그램/PMT를 사용하여 이 토폴로지를 구성할 수 없습니다."},
    	{"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: 추가 중인 노드가 토폴로지의 일부가 아닙니다. "},
    	{"NDCommon.PatternDoesNotMatch", "CWLDB9004W: 셀에서 토폴로지 패턴이 일치하지 않습니다. "},
    	{"NDCommon.NoTopologyFound", "CWLDB9005W: 셀에서 토폴로지를 찾을 수 없습니다. "},
    	{"NDCommon.TopologyIsInState", "CWLDB9008I: 패턴 {1}의 전개 환경 {0}이(가) {2} 상태입니다."},
    	{"NDCommon.CreateCluster", "CWLDB9009I: 클러스터 {0}을(를) 작성 중입니다."},
    	{"NDCommon.CreateClusterFailed", "CWLDB9011E: 클러스터 {0} 작성에 실패했습니다. 이유: {1}."},
    	{"NDCommon.CreateClusterMember", "CWLDB9010I: 노드 {1}에서 클러스터 {2}에 대한 클러스터 구성원 {0}을(를) 작성 중입니다."},
    	{"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: 클러스터 구성원 {0} 작성에 실패했습니다. 이유: {1}."},
    	{"NDCommon.ComponentConfigured", "CWLDB9030I: 대상 {1}에서 컴포넌트 {0}을(를) 구성 중임"},
    	{"NDCommon.RoleBeingConfigured", "CWLDB9028I: 이 {1} 구성원으로 {0} 규칙을 구성 중임"},
    	{"NDCommon.RoleMemberConfigured", "CWLDB9029I: 템플리트 이름 {1}(으)로 규칙 구성원 {0}을(를) 구성 중임"},
    	{"NDCommon.TopologyListNotEmpty", "CWLDB9049E: 셀에 둘 이상의 토폴로지가 있으므로 노드를 토폴로지 전개 환경에 추가할 수 없습니다."},
		{"NDCommon.CreateAuthAlias", "CWLDB9022I: 컴포넌트 {1}의 인증 별명 {0}을(를) 작성 중입니다."},
		{"NDCommon.DatasourceConfigured", "CWLDB9021I: 범위 {1}에서 데이터 소스 {0}이(가) 구성됨"},
		{"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: {0} 특성을 사용하여 데이터 소스가 구성되었습니다."},
		{"NDCommon.SIBusConfiguration", "CWLDB9032I: SIBus 구성 세부 사항. 이름: {0}, 데이터 소스: {1}, 인증 별명: {2}"},
		{"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: 토폴로지 구성이 최종 {0} 상태로 완료됨"},
		{"NDCommon.ImportNode", "CWLDB9034I: {0} 노드를 {1} 토폴로지로 가져오는 중"},
		{"NDCommon.AddNodeToTopology", "CWLDB9035I: {0} 노드를 {1} 토폴로지로 추가하는 중"},
		{"NDCommon.TopologyNotFound", "CWLDB9036W: 전개 환경 정의 {0}을(를) 찾을 수 없습니다."},
		{"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: 전개 환경 정의 {0}이(가) 이미 구성되었습니다. {1} 조작을 실행할 수 없습니다."},
		{"NDCommon.NodeRenameSucceed", "CWLDB9038I: 노드 이름을 {0}에서 {1}(으)로 바꾸었습니다."},
		{"NDCommon.TopologyRenameSucceed", "CWLDB9039I: 전개 환경 정의 이름을 {0}에서 {1}(으)로 바꾸었습니다."},
		{"NDCommon.NoNodeFound", "CWLDB9040W: {0} 노드를 전개 환경 정의 {1}에서 찾을 수 없습니다."},
		{"NDCommon.CEIDestServerInvalid", "CWLDB9043W: CEI(Common Event Infrastructure) 전개 대상이 유효하지 않습니다. 이는 정의된 노드가 없거나 정의된 노드가 2개 이상 있는 단일 서버 {0}입니다. "},
		{"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: {0} 클러스터에 있는 CEI 대상이 이벤트 하부 구조 이미터 팩토리 JNDI 이름 {1}(으)로 구성됩니다. "},
		{"NDCommon.CEIDestServerConfigured", "CWLDB9041I: {0} 서버 및 {1} 노드에 있는 CEI 대상이 이벤트 하부 구조 이미터 팩토리 JNDI 이름 {2}(으)로 구성됩니다. "},
		{"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: WebSphere Business Monitor가 하나의 셀에 여러 개의 전개 환경을 지원하지 않으므로 전개 환경 정의 {0}을(를) 작성할 수 없습니다. "},
		{"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W: {1} topologyRole에서 {0} 노드를 찾을 수 없으므로 이 노드를 제거할 수 없습니다."},
		{"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W: {1} topologyRole에서 {0} 노드를 찾을 수 없으므로 이 노드의 이름을 바꿀 수 없습니다."},
		{"NDCommon.NoRoleFound", "CWLDB9047W: 토폴로지에서 {0} topologyRole을 찾을 수 없습니다."},
		{"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: {0} 역할이 {1} 전개 대상과 동기화되지 않았습니다. "},
		{"NDCommon.TopologyExportFailed2", "CWLDB9048E: {1} 디렉토리가 이미 있으므로 {0} 전개 환경을 내보낼 수 없습니다. 겹쳐쓰기 옵션이 false로 설정되어 있으므로 디렉토리를 겹쳐쓸 수 없습니다."},
    	{"NDCommon.TopologyExportFailed", "CWLDB9024E: 전개 환경 {0}을(를) 내보내는 데 실패했습니다. 이유: {1}"},
    	{"NDCommon.TopologyImportFailed", "CWLDB9023E: {0}에서 전개 환경을 가져오는 데 실패했습니다. 이유: {1}"}
    	};
}
//CHECKSTYLE:ON
