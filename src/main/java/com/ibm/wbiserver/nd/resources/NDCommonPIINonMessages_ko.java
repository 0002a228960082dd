/*
 * Supplies Korean text for a message bundle: descriptions of four cluster layout patterns, display
 * names keyed by short runtime codes, and the titles, descriptions and parameter help of an
 * administrative command group for deployment environments. The only data is one static two-column
 * table. The standard ResourceBundle machinery reads that table through getContents and then
 * answers key lookups from it.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its "_ko" suffix when the requested locale is
 * Korean. A key missing from this table is looked up next in the parent bundles, and a
 * MissingResourceException is thrown if none of them has it.
 */
public class NDCommonPIINonMessages_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily, once, on the first lookup or key listing. It copies
     * every key/value pair into an internal map, so later changes to the table do not affect
     * lookups on an already-loaded bundle.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }
    
    /**
     * Each row is {String key, value}. A null key or null value makes the first lookup throw
     * NullPointerException. If a key appeared twice, the later row would silently replace the
     * earlier one. Values come back verbatim, including any leading or trailing whitespace.
     */
    private static final Object resources[][] = new Object[][] {
    	{"pattern.SingleCluster.desc", "단일 클러스터 패턴이 가장 단순한 패턴입니다. 이 패턴은 메시징 인프라 및 지원 애플리케이션이 포함된 하나의 애플리케이션 배치 대상 클러스터를 정의합니다."}, 
    	{"pattern.RemoteMessaging.desc", "원격 메시징 패턴은 애플리케이션 배치에 대한 하나의 클러스터, 메시징 인프라에 대한 하나의 원격 클러스터를 정의합니다. 지원 애플리케이션은 애플리케이션 배치 대상 클러스터에 구성됩니다."}, 
    	{"pattern.RemoteMessagingSupport.desc", "원격 메시징 및 원격 지원 패턴은 애플리케이션 배치에 대한 하나의 클러스터, 메시징 인프라에 대한 하나의 원격 클러스터, 지원 애플리케이션에 대한 하나의 원격 클러스터를 정의합니다."}, 
    	{"pattern.RemoteMessagingSupportWeb.desc", "원격 메시징, 원격 지원 및 웹 패턴은 애플리케이션 배치에 대한 하나의 클러스터, 메시징 인프라에 대한 하나의 원격 클러스터, 지원 애플리케이션에 대한 하나의 원격 클러스터, Business Space와 REST 서비스 관련 웹 애플리케이션에 대한하나의 클러스터를 정의합니다."}, 
    	{"runtime.WPS.desc", "WebSphere Process Server "}, 
    	{"runtime.WESB.desc", "WebSphere Enterprise Service Bus"}, 
    	{"runtime.WBM.desc", "WebSphere Business Monitor"}, 
    	{"runtime.WBSF.desc", "WebSphere Business Services Fabric"}, 
    	{"runtime.BPMPS.desc", "BPM Process Server"}, 
    	{"runtime.BPMPC.desc", "BPM Process Center"}, 
    	{"runtime.BPMAPS.desc", "BPM Advanced Process Server"}, 
    	{"runtime.BPMAPC.desc", "BPM Advanced Process Center"}, 
    	{"runtime.BPMSPS.desc", "BPM Standard Process Server"}, 
    	{"runtime.BPMSPC.desc", "BPM Standard Process Center"}, 
    	{"runtime.WAS.desc", "WebSphere Application Server"}, 
    	
    	{"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI 토폴로지(배치 환경) 관리 명령\t"},
    	{"WBITOPOLOGY_COMMANDGROUP_DESC", "WBI 토폴로지(배치 환경)을 구성하는 데 사용하는 명령 목록"},
        {"WBITOPOLOGY_ROLE", "배치 환경(토폴로지) 역할 이름"},
        {"WBITOPOLOGY_PATTERNNAME", "배치 환경의 패턴 이름"},
        {"WBITOPOLOGY_NAME", "배치 환경 이름"},
        {"WBITOPOLOGY_RUNTIME", "배치 환경 런타임(쉼표로 구분됨. 지원되는 값: WPS, WESB, WBM 또는 WBSF)"},
        {"WBITOPOLOGY_DBDESIGN", "토폴로지를 작성하는 데 필요한 데이터베이스 디자인 파일(쉼표로 구분됨), 각 파일의 전체 경로 이름 전달"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY", "배치 환경 정의 내보내기"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "배치 환경 정의를 내보낼 파일 위치"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY", "WBI 배치 환경 가져오기"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "배치 관리자로 이름 지정된 배치 환경 가져오기"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "가져올 배치 환경 정의로의 파일 경로"},    
        {"WBITOPOLOGY_VALIDATETOPOLOGY", "배치 환경 유효성 검사"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "일관성을 위해 해당 배치 환경 유효성 검사"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "배치 패턴 검색"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "배치 환경 패턴이 배치 관리자에 있으면 배치 환경 패턴 검색"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY", "WBI 배치 환경 구성"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "기존 배치 환경 구성 및 관련 자원 생성"},
        {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "새 배치 환경 작성"},
        {"WBITOPOLOGY_NUMOFSERVERS", "이 노드가 배치 환경에서 포함할 서버의 수"},
        {"WBITOPOLOGY_NODETYPE", "노드의 런타임 유형(지원되는 값: WPS, WESB, WBM 또는 WBSF)"},
        {"WBITOPOLOGY_NODENAME", "런타임 노드의 노드 이름"},
    	{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "지정한 배치 환경 정의의 역할에 노드 추가"},
    	{"WBITOPOLOGY_showDeploymentEnvStatus", "지정한 배치 환경의 현재 상태 표시"},
    	{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "배치 환경 정의에서 지정한 노드 제거"},
    	{"WBITOPOLOGY_deleteDeploymentEnvDef", "지정한 배치 환경 정의 삭제"},
    	{"WBITOPOLOGY_startDeploymentEnv", "지정한 배치 환경 시작"},
    	{"WBITOPOLOGY_stopDeploymentEnv", "지정한 배치 환경 중지"},
    	{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "배치 환경 정의에서 지정한 노드 이름 바꾸기"},
    	{"WBITOPOLOGY_renameDeploymentEnvDef", "배치 환경 정의 이름 바꾸기"},
        };

}
