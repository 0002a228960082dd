/*
 * Supplies the Japanese text for the deployment-environment and topology messages, keyed by
 * "NDCommon." names, as a standard Java resource bundle. ResourceBundle.getBundle loads the class
 * when the requested locale is Japanese, calls getContents, and builds its key-to-text lookup from
 * the returned pairs. Callers look up a key and fill the numbered placeholders in the text with
 * their own arguments. The class keeps no state beyond the constant table.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the base bundle name is what lets ResourceBundle's locale lookup choose this
 * class over the base bundle for Japanese. A key missing here falls back to the parent bundle that
 * getBundle links in, if there is one.
 */
public class NDCommonPIIMessages_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method when it builds its lookup table and reads the keys and
     * values from the returned pairs. A lookup for a key absent from both this table and any
     * parent throws MissingResourceException rather than returning null.
     */
    public Object[][] getContents() {
        // The static table is filled when the class is initialised, before any instance can call
        // this method, even though the field is declared further down. This method therefore never
        // returns null.
        return resources;
    }

    /**
     * Each row is a two-element pair: a String key and the message String. Keys must stay
     * identical to the ones in the other language bundles, or lookups fall back or fail. Each
     * message starts with its own code, and {n} marks the n-th caller argument by index, not by
     * position in the text. For example, NDCommon.CreateClusterMember prints {2}, the cluster,
     * before {0}, the member, so the arguments (m1, nodeA, c1) read as cluster c1, member m1, node
     * nodeA, in Japanese word order.
     */
    private static final Object[][] resources = {
        {"NDCommon.AddNodeToTopology",
            "CWLDB9035I: ノード {0} をトポロジー {1} に追加しています"},
        {"NDCommon.CEIDestClusterConfigured",
            "CWLDB9042I: クラスター {0} の CEI 宛先は、Event Infrastructure エミッター・ファクトリー JNDI 名 {1} で構成されます。 "},
        {"NDCommon.CEIDestServerConfigured",
            "CWLDB9041I: サーバー {0} およびノード {1} の CEI 宛先は、Event Infrastructure エミッター・ファクトリー JNDI 名 {2} で構成されます。 "},
        {"NDCommon.CEIDestServerInvalid",
            "CWLDB9043W: Common Event Infrastructure サーバーのデプロイメント・ターゲットが無効です。 これは、ノードが定義されていない、または 2 個以上のノードが定義されている単一サーバー {0} です。 "},
        {"NDCommon.ComponentConfigured",
            "CWLDB9030I: コンポーネント {0} をターゲット {1} 上に構成しています"},
        {"NDCommon.ConfigureComponent",
            "CWLDB9013I: コンポーネント {0} をデプロイメント・ターゲット {1} で構成しています。"},
        {"NDCommon.ConfigureComponentFailed",
            "CWLDB9014E: コンポーネント {0} の構成が失敗しました。 理由: {1}。"},
        {"NDCommon.ConfigureTopology",
            "CWLDB9015I: デプロイメント環境 {0} を生成しています。"},
        {"NDCommon.ConfigureTopologyFailed",
            "CWLDB9016E: デプロイメント環境 {0} の生成が失敗しました。 理由: {1}。 疑わしい場合は、変更を廃棄して、失敗した構成をマスター・リポジトリーに保存しないでください。"},
        {"NDCommon.ConfigureTopologySuccess",
            "CWLDB9051W: デプロイメント環境 {0} が正常に生成されました。"},
        {"NDCommon.CreateAuthAlias",
            "CWLDB9022I: コンポーネント {1} の認証別名 {0} を作成しています。"},
        {"NDCommon.CreateCluster",
            "CWLDB9009I: クラスター {0} を作成しています。"},
        {"NDCommon.CreateClusterFailed",
            "CWLDB9011E: クラスター {0} の作成が失敗しました。 理由: {1}。"},
        {"NDCommon.CreateClusterMember",
            "CWLDB9010I: クラスター {2} のクラスター・メンバー {0} をノード {1} で作成しています。"},
        {"NDCommon.CreateClusterMemberFailed",
            "CWLDB9012E: クラスター・メンバー {0} の作成が失敗しました。 理由: {1}。"},
        {"NDCommon.CustomTopology",
            "CWLDB9003W: セル内のトポロジーはカスタム・トポロジーです。 インストーラー/PMT を使用してこのトポロジーを構成することはできません。"},
        {"NDCommon.DatasourceConfigured",
            "CWLDB9021I: データ・ソース {0} がスコープ {1} で構成されています"},
        {"NDCommon.ImportNode",
            "CWLDB9034I: ノード {0} をトポロジー {1} にインポートしています"},
        {"NDCommon.MoreThanOneTopology",
            "CWLDB9001E: セル内に複数のトポロジーがあります。 ノードを追加するトポロジー名を指定する必要があります。"},
        {"NDCommon.NoNodeFound",
            "CWLDB9040W: ノード {0} は、デプロイメント環境定義 {1} 内で見つかりませんでした。"},
        {"NDCommon.NoNodeFoundInRoleToRemove",
            "CWLDB9046W:  {0} ノードが {1} topologyRole 内で見つからないため、ノードを削除することができません。 "},
        {"NDCommon.NoNodeFoundInRoleToRename",
            "CWLDB9045W:  {0} ノードが {1} topologyRole 内で見つからないため、ノードの名前を変更することができません。"},
        {"NDCommon.NoRoleFound",
            "CWLDB9047W:  {0} topologyRole がトポロジー内で見つかりません。"},
        {"NDCommon.NoTopologyFound",
            "CWLDB9005W: セル内にトポロジーがありません。 "},
        {"NDCommon.NodeNotPartOfTopology",
            "CWLDB9007W: 追加しようとしているノードはトポロジーの一部でありません。 "},
        {"NDCommon.NodeRenameSucceed",
            "CWLDB9038I: ノードの名前は {0} から {1} に正常に変更されました。"},
        {"NDCommon.PatternDoesNotMatch",
            "CWLDB9004W: トポロジー・パターンがセル内のパターンと一致しません。 "},
        {"NDCommon.RoleBeingConfigured",
            "CWLDB9028I: ロール {0} をこのメンバー {1} で構成しています"},
        {"NDCommon.RoleMemberConfigured",
            "CWLDB9029I: ロール・メンバー {0} をテンプレート名 {1} で構成しています"},
        {"NDCommon.SIBusConfiguration",
            "CWLDB9032I: SIBus 構成の詳細: 名前: {0}、データ・ソース: {1}、認証別名: {2}"},
        {"NDCommon.StartTopology",
            "CWLDB9026I: デプロイメント環境 {0} を開始しています。"},
        {"NDCommon.StopTopology",
            "CWLDB9027I: デプロイメント環境 {0} を停止しています。"},
        {"NDCommon.TopologyAlreadyConfigured",
            "CWLDB9037W: デプロイメント環境定義 {0} は既に構成されています。 操作 {1} は実行できません。"},
        {"NDCommon.TopologyConfigurationComplete",
            "CWLDB9033I: トポロジー構成が最終状態 {0} で完了"},
        {"NDCommon.TopologyDatasourceConfiguration",
            "CWLDB9031I: データ・ソースは以下のプロパティーで構成されています: {0}"},
        {"NDCommon.TopologyExportFailed",
            "CWLDB9024E: デプロイメント環境 {0} のエクスポートが失敗しました。 理由: {1}"},
        {"NDCommon.TopologyExportFailed2",
            "CWLDB9048E: {1} ディレクトリーは既に存在しているため、{0} デプロイメント環境をエクスポートできません。 上書きオプションが false に設定されているため、このディレクトリーを上書きできません。"},
        {"NDCommon.TopologyImportFailed",
            "CWLDB9023E: {0} からのデプロイメント環境のインポートが失敗しました。 理由: {1}"},
        {"NDCommon.TopologyIsInState",
            "CWLDB9008I: パターン {1} のデプロイメント環境 {0} の状態は {2} です。"},
        {"NDCommon.TopologyIsInvalid",
            "CWLDB9025E: デプロイメント環境 {0} が無効です。 理由: {1}。"},
        {"NDCommon.TopologyListNotEmpty",
            "CWLDB9049E: セル内に複数のトポロジーが存在するため、このノードをトポロジー・デプロイメント環境に追加できません。"},
        {"NDCommon.TopologyListNull",
            "CWLDB9002W: デプロイメント・マネージャー構成にトポロジーが含まれていません。 このノードをトポロジーに追加することはできません。"},
        {"NDCommon.TopologyNotFound",
            "CWLDB9036W: デプロイメント環境定義 {0} が見つかりません。"},
        {"NDCommon.TopologyPartiallyStarted",
            "CWLDB9017W: デプロイメント環境 {0} を完全に開始できませんでした。 理由: {1}"},
        {"NDCommon.TopologyPartiallyStopped",
            "CWLDB9019W: デプロイメント環境 {0} を完全に停止できませんでした。 理由: {1}"},
        {"NDCommon.TopologyRenameSucceed",
            "CWLDB9039I: デプロイメント環境定義の名前は {0} から {1} に正常に変更されました。"},
        {"NDCommon.TopologyRoleOutOfSync",
            "CWLDB9050W: {0} ロールは、{1} デプロイメント・ターゲットと同期化されていません。 "},
        {"NDCommon.TopologyStartFailed",
            "CWLDB9018E: デプロイメント環境 {0} が開始に失敗しました。 理由: {1}"},
        {"NDCommon.TopologyStopFailed",
            "CWLDB9020E: デプロイメント環境 {0} が停止に失敗しました。 理由: {1}"},
        {"NDCommon.WBMAlreadyConfigured",
            "CWLDB9044W: WebSphere Business Monitor では、1 つのセル内の複数のデプロイメント環境はサポートされないため、デプロイメント環境定義 {0} を作成できません。 "}
    };
}
