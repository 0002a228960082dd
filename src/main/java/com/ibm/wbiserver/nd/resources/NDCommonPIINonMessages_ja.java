/*
 * Supplies Japanese display text for deployment environment (topology) administration commands,
 * their parameters, the deployment pattern descriptions and the runtime names. The class extends
 * ListResourceBundle, and the _ja suffix lets ResourceBundle.getBundle pick it for a Japanese
 * locale. Keys it lacks are then looked up in the parent bundle. Callers never read the array
 * directly: the base class calls getContents when it builds its key lookup, and getString or
 * getObject then resolve each key against that lookup.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ND common PII Non-Messages
 */
public class NDCommonPIINonMessages_ja extends ListResourceBundle {

    /**
     * Provides the contents of the bundle.
     *
     * @return contents as an Object array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy. ListResourceBundle reads
        // it to fill its lookup, and throws NullPointerException if any key or value is null.
        return resources;
    }

    /**
     * Each row is a {key, value} pair. Keys are matched exactly and case-sensitively, so the
     * mixed-case keys such as WBITOPOLOGY_deleteDeploymentEnvDef must be looked up with that exact
     * casing. Values are kept verbatim, including the trailing tab in the command group title. The
     * runtime codes named in the node type and runtime help texts (WPS, WESB, WBM, WBSF) each have
     * a runtime.<code>.desc row near the end, whose product names are left untranslated.
     */
    private static final Object[][] resources = {
        {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "指定されたデプロイメント環境定義でノードをロールに追加"},
        {"WBITOPOLOGY_COMMANDGROUP_DESC", "コマンドのリストが WBI トポロジー (デプロイメント環境) の構成に使用されます"},
        {"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI トポロジー (デプロイメント環境) 管理コマンド\t"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY", "WBI デプロイメント環境の構成"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "既存のデプロイメント環境を構成し、関連リソースを生成します。"},
        {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "新規デプロイメント環境の作成"},
        {"WBITOPOLOGY_DBDESIGN", "トポロジーを作成するためのコンマ区切りのデータベース設計ファイル。ファイルの完全なパス名を渡してください"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY", "デプロイメント環境定義のエクスポート。"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "デプロイメント環境定義のエクスポート先のファイル・ロケーション。"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "デプロイメント・パターンの取得"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "デプロイメント環境のパターンがデプロイメント・マネージャー内にある場合は、それを取得します。"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY", "WBI デプロイメント環境のインポート"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "指定されたデプロイメント環境をこのデプロイメント・マネージャーにインポートします。"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "インポート対象のデプロイメント環境定義へのファイル・パス。"},
        {"WBITOPOLOGY_NAME", "デプロイメント環境名"},
        {"WBITOPOLOGY_NODENAME", "ランタイム・ノードのノード名。"},
        {"WBITOPOLOGY_NODETYPE", "ノードのランタイム・タイプ。サポートされる値は WPS、WESB、WBM、または WBSF です。"},
        {"WBITOPOLOGY_NUMOFSERVERS", "デプロイメント環境内でこのノードが保有するサーバーの数"},
        {"WBITOPOLOGY_PATTERNNAME", "デプロイメント環境のパターン名。"},
        {"WBITOPOLOGY_ROLE", "デプロイメント環境 (トポロジー) ロール名"},
        {"WBITOPOLOGY_RUNTIME", "デプロイメント環境のコンマ区切りのランタイム。サポートされる値は WPS、WESB、 WBM 、または WBSF です。"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY", "デプロイメント環境の妥当性検査"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "指定されたデプロイメント環境の整合性を検証します。"},
        {"WBITOPOLOGY_deleteDeploymentEnvDef", "指定されたデプロイメント環境定義を削除します。"},
        {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "デプロイメント環境定義から指定されたノードを除去します。"},
        {"WBITOPOLOGY_renameDeploymentEnvDef", "デプロイメント環境定義を名前変更します。"},
        {"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "デプロイメント環境定義の指定されたノードを名前変更します。"},
        {"WBITOPOLOGY_showDeploymentEnvStatus", "指定されたデプロイメント環境定義の現行状況を表示します。"},
        {"WBITOPOLOGY_startDeploymentEnv", "指定されたデプロイメント環境を開始します。"},
        {"WBITOPOLOGY_stopDeploymentEnv", "指定されたデプロイメント環境を停止します。"},
        {"pattern.RemoteMessaging.desc", "リモート・メッセージング・パターンは、アプリケーション・デプロイメント用の 1 つのクラスターおよびメッセージング・インフラストラクチャー用の 1 つのリモート・クラスターを定義します。 サポート・アプリケーションは、アプリケーション・デプロイメント・ターゲットのクラスター上に構成されます。"},
        {"pattern.RemoteMessagingSupport.desc", "リモート・メッセージングおよびリモート・サポート・パターンは、アプリケーション・デプロイメント用に 1 つのクラスター、メッセージング・インフラストラクチャー用に 1 つのリモート・クラスター、サポート・アプリケーション用に 1 つのリモート・クラスターを定義します。"},
        {"pattern.RemoteMessagingSupportWeb.desc", "リモート・メッセージング、リモート・サポート、および Web パターンは、アプリケーション・デプロイメント用に 1 つのクラスター、メッセージング・インフラストラクチャー用に 1 つのリモート・クラスター、サポート・アプリケーション用に 1 つのリモート・クラスター、ビジネス・スペースおよび REST サービス関連の Web アプリケーション用に 1 つのクラスターを定義します。"},
        {"pattern.SingleCluster.desc", "最も単純なパターンは単一クラスター・パターンです。 このパターンは、1 つのアプリケーション・デプロイメント・ターゲット・クラスターを定義します。このクラスターには、メッセージング・インフラストラクチャーとサポート・アプリケーションが含まれます。"},
        {"runtime.BPMAPC.desc", "BPM Advanced Process Center"}, {"runtime.BPMAPS.desc", "BPM Advanced Process Server"},
        {"runtime.BPMPC.desc", "BPM Process Center"}, {"runtime.BPMPS.desc", "BPM Process Server"},
        {"runtime.BPMSPC.desc", "BPM Standard Process Center"}, {"runtime.BPMSPS.desc", "BPM Standard Process Server"},
        {"runtime.WAS.desc", "WebSphere Application Server"}, {"runtime.WBM.desc", "WebSphere Business Monitor"},
        {"runtime.WBSF.desc", "WebSphere Business Services Fabric"},
        {"runtime.WESB.desc", "WebSphere Enterprise Service Bus"}, {"runtime.WPS.desc", "WebSphere Process Server"},
    };

}
