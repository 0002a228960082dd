/*
 * Supplies Hungarian text for a fixed set of message keys, all prefixed "NDCommon.", to Java's
 * resource-bundle lookup. ResourceBundle.getBundle finds the class by its name, and the inherited
 * ListResourceBundle code calls getContents once to copy the key/value pairs from the static table
 * into its own lookup map. The messages cover topology, cluster, node and deployment-environment
 * operations. Most of them carry numbered placeholders that a formatter fills with arguments when
 * the message is produced.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Hungarian locale because it builds candidate
 * class names by adding the _hu suffix to the base name NDCommonPIIMessages in this package. A key
 * that is absent here is looked up in the parent bundle chain. If no bundle holds it, getString or
 * getObject throws MissingResourceException. Renaming the class or moving its package breaks that
 * name match, and lookups then fall back to other candidates.
 */
public class NDCommonPIIMessages_hu extends ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and puts
   * every pair into a hash map. Each inner array is read as the key at index 0 and the value at
   * index 1. A null key or value makes that load throw NullPointerException. If a key appeared
   * twice, the later pair would replace the earlier one in the map.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a fresh copy, so every call yields the same
    // object. The bundle caches the map it builds after the first load and answers later lookups
    // from that map, not from this array.
    return resources;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes. The Java compiler turns each escape into the
   * real character before parsing, so each one becomes a single char in the string value and the
   * source text stays plain ASCII. Placeholders pick arguments by index, not by where they sit in
   * the text. NDCommon.TopologyIsInState places {1} before {0}. Formatting it with the arguments
   * ("DE1", "P1", "running") therefore puts P1 first, DE1 second and running third, and the
   * caller's argument order does not change. Spaces at the end of some values are part of the
   * message.
   */
  private static final Object[][] resources = { 
       {"NDCommon.AddNodeToTopology", "CWLDB9035I: {0} csom\u00F3pont hozz\u00E1ad\u00E1sa {1} topol\u00F3gi\u00E1ba"},
       {"NDCommon.CEIDestClusterConfigured", "CWLDB9042I: A CEI c\u00E9l a(z) {0} f\u00FCrt\u00F6n a(z) {1} esem\u00E9nykezel\u0151 infrastrukt\u00FAra kibocs\u00E1t\u00F3 gy\u00E1r JNDI nev\u00E9vel lesz konfigur\u00E1lva. " },
       {"NDCommon.CEIDestServerConfigured", "CWLDB9041I: A CEI c\u00E9l a(z) {0} kiszolg\u00E1l\u00F3n \u00E9s {1} csom\u00F3ponton a(z) {2} esem\u00E9nykezel\u0151 infrastrukt\u00FAra kibocs\u00E1t\u00F3 gy\u00E1r JNDI nev\u00E9vel lesz konfigur\u00E1lva. " },
       {"NDCommon.CEIDestServerInvalid", "CWLDB9043W: A k\u00F6z\u00F6s esem\u00E9nykezel\u0151 infrastrukt\u00FAra kiszolg\u00E1l\u00F3 telep\u00EDt\u00E9si c\u00E9l \u00E9rv\u00E9nytelen. Ez egy kiszolg\u00E1l\u00F3 ({0}), amelyhez nincs vagy csak egy csom\u00F3pont van meghat\u00E1rozva. " },
       {"NDCommon.ComponentConfigured", "CWLDB9030I: A(z) {0} \u00F6sszetev\u0151 a(z) {1} c\u00E9lon ker\u00FCl konfigur\u00E1l\u00E1sra." },
       {"NDCommon.ConfigureComponent", "CWLDB9013I: {0} \u00F6sszetev\u0151 konfigur\u00E1l\u00E1sa a(z) {1} telep\u00EDt\u00E9si c\u00E9lon." },
       {"NDCommon.ConfigureComponentFailed", "CWLDB9014E: A(z) {0} \u00F6sszetev\u0151 konfigur\u00E1ci\u00F3ja nem siker\u00FClt. Ok: {1}." },
       {"NDCommon.ConfigureTopology", "CWLDB9015I: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet el\u0151\u00E1ll\u00EDt\u00E1sra ker\u00FCl." },
       {"NDCommon.ConfigureTopologyFailed", "CWLDB9016E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet el\u0151\u00E1ll\u00EDt\u00E1sa nem siker\u00FClt. Ok: {1}. K\u00E9ts\u00E9gek eset\u00E9n dobja el a m\u00F3dos\u00EDt\u00E1sokat \u00E9s ne mentse el a sikertelen konfigur\u00E1ci\u00F3t az els\u0151dleges t\u00E1rba." },
       {"NDCommon.ConfigureTopologySuccess", "CWLDB9051W: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet el\u0151\u00E1ll\u00EDt\u00E1sa sikeresen befejez\u0151d\u00F6tt." },
       {"NDCommon.CreateAuthAlias", "CWLDB9022I: A(z) {0} hiteles\u00EDt\u00E9si \u00E1ln\u00E9v l\u00E9trehoz\u00E1sa {1} \u00F6sszetev\u0151h\u00F6z." },
       {"NDCommon.CreateCluster", "CWLDB9009I: {0} f\u00FCrt l\u00E9trehoz\u00E1sa." },
       {"NDCommon.CreateClusterFailed", "CWLDB9011E: A(z) {0} f\u00FCrt l\u00E9trehoz\u00E1sa nem siker\u00FClt. Ok: {1}." },
       {"NDCommon.CreateClusterMember", "CWLDB9010I: A(z) {0} f\u00FCrttag l\u00E9trehoz\u00E1sa a(z) {1} csom\u00F3ponton {2} f\u00FCrth\u00F6z." },
       {"NDCommon.CreateClusterMemberFailed", "CWLDB9012E: A(z) {0} f\u00FCrttag l\u00E9trehoz\u00E1sa nem siker\u00FClt. Ok: {1}." },
       {"NDCommon.CustomTopology", "CWLDB9003W: A cell\u00E1ban l\u00E9v\u0151 topol\u00F3gia egy egy\u00E9ni topol\u00F3gia. Az Installer/PMT nem haszn\u00E1lhat\u00F3 a topol\u00F3gia konfigur\u00E1l\u00E1s\u00E1hoz." },
       {"NDCommon.DatasourceConfigured", "CWLDB9021I: A(z) {0} adatforr\u00E1s a(z) {1} hat\u00E1sk\u00F6rn\u00E9l van megadva." },
       {"NDCommon.ImportNode", "CWLDB9034I: A(z) {0} csom\u00F3pont import\u00E1l\u00E1sa {1} topol\u00F3gi\u00E1ba" },
       {"NDCommon.MoreThanOneTopology", "CWLDB9001E: T\u00F6bb topol\u00F3gia van a cell\u00E1ban. Meg kell adnia a topol\u00F3gia nev\u00E9t ahhoz, hogy csom\u00F3pontokat lehessen felvenni." },
       {"NDCommon.NoNodeFound", "CWLDB9040W: A(z) {0} csom\u00F3pont nem tal\u00E1lhat\u00F3 a(z) {1} telep\u00EDt\u00E9sik\u00F6rnyezet-meghat\u00E1roz\u00E1sban;" },
       {"NDCommon.NoNodeFoundInRoleToRemove", "CWLDB9046W:  A(z) {0} csom\u00F3pont nem t\u00E1vol\u00EDthat\u00F3 el, mivel az nem tal\u00E1lhat\u00F3 a(z) {1} topologyRole szerepben. " },
       {"NDCommon.NoNodeFoundInRoleToRename", "CWLDB9045W:  A(z) {0} csom\u00F3pont nem nevezhet\u0151 \u00E1t, mivel az nem tal\u00E1lhat\u00F3 a(z) {1} topologyRole szerepben." },
       {"NDCommon.NoRoleFound", "CWLDB9047W:  A(z) {0} topologyRole szerep nem tal\u00E1lhat\u00F3 a topol\u00F3gi\u00E1ban." },
       {"NDCommon.NoTopologyFound", "CWLDB9005W: Nem tal\u00E1lhat\u00F3 topol\u00F3gia a cell\u00E1ban. " },
       {"NDCommon.NodeNotPartOfTopology", "CWLDB9007W: A hozz\u00E1adni k\u00EDv\u00E1nt csom\u00F3pont nem r\u00E9sze a topol\u00F3gi\u00E1nak. " },
       {"NDCommon.NodeRenameSucceed", "CWLDB9038I: A csom\u00F3pont sikeresen \u00E1tnevez\u00E9sre ker\u00FClt {0} \u00E9rt\u00E9kr\u0151l {1} \u00E9rt\u00E9kre;" },
       {"NDCommon.PatternDoesNotMatch", "CWLDB9004W: A topol\u00F3gia minta nem egyezik meg a cell\u00E1ban l\u00E9v\u0151 mint\u00E1val. " },
       {"NDCommon.RoleBeingConfigured", "CWLDB9028I: A(z) {0} szerep, amely a(z) {1} taggal ker\u00FClnek konfigur\u00E1l\u00E1sra" },
       {"NDCommon.RoleMemberConfigured", "CWLDB9029I: A(z) {0} szereptag konfigur\u00E1l\u00E1sra ker\u00FCl a(z) {1} sablon n\u00E9vvel" },
       {"NDCommon.SIBusConfiguration", "CWLDB9032I: SIBus konfigur\u00E1ci\u00F3s r\u00E9szletek: n\u00E9v: {0}, adatforr\u00E1s: {1}, authAlias: {2}" },
       {"NDCommon.StartTopology", "CWLDB9026I: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet ind\u00EDt\u00E1sa." },
       {"NDCommon.StopTopology", "CWLDB9027I: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet le\u00E1ll\u00EDt\u00E1sa." },
       {"NDCommon.TopologyAlreadyConfigured", "CWLDB9037W: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet telep\u00EDt\u00E9s m\u00E1r konfigur\u00E1l\u00E1sra ker\u00FClt. A(z) {1} m\u0171velet nem hajthat\u00F3 v\u00E9gre." },
       {"NDCommon.TopologyConfigurationComplete", "CWLDB9033I: Topol\u00F3gia konfigur\u00E1ci\u00F3 befejez\u00E9s {0} v\u00E9gleges \u00E1llapottal" },
       {"NDCommon.TopologyDatasourceConfiguration", "CWLDB9031I: Az adatforr\u00E1s a k\u00F6vetkez\u0151 tulajdons\u00E1gokkal ker\u00FClt konfigur\u00E1l\u00E1sra: {0}" },
       {"NDCommon.TopologyExportFailed", "CWLDB9024E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet export\u00E1l\u00E1sa nem siker\u00FClt. Ok: {1}" },
       {"NDCommon.TopologyExportFailed2", "CWLDB9048E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet nem export\u00E1lhat\u00F3, mivel a(z) {1} k\u00F6nyvt\u00E1r m\u00E1r l\u00E9tezik. A k\u00F6nyvt\u00E1r nem \u00EDrhat\u00F3 fel\u00FCl, mivel a fel\u00FCl\u00EDr\u00E1si param\u00E9ter hamis \u00E9rt\u00E9kre ker\u00FClt be\u00E1ll\u00EDt\u00E1sra." },
       {"NDCommon.TopologyImportFailed", "CWLDB9023E: A telep\u00EDt\u00E9si k\u00F6rnyezet import\u00E1l\u00E1sa a(z) {0} f\u00E1jlb\u00F3l nem siker\u00FClt. Ok: {1}" },
       {"NDCommon.TopologyIsInState", "CWLDB9008I: A(z) {1} minta {0} telep\u00EDt\u00E9si k\u00F6rnyezete {2} \u00E1llapotban van." },
       {"NDCommon.TopologyIsInvalid", "CWLDB9025E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet \u00E9rv\u00E9nytelen. Ok: {1}." },
       {"NDCommon.TopologyListNotEmpty", "CWLDB9049E: A csom\u00F3pont nem adhat\u00F3 hozz\u00E1 a telep\u00EDt\u00E9si k\u00F6rnyezet topol\u00F3gi\u00E1j\u00E1hoz, mivel t\u00F6bb topol\u00F3gia is tal\u00E1lhat\u00F3 a cell\u00E1ban." },
       {"NDCommon.TopologyListNull", "CWLDB9002W: A Telep\u00EDt\u00E9skezel\u0151 konfigur\u00E1ci\u00F3 nem tartalmaz topol\u00F3gi\u00E1kat. Ez a csom\u00F3pont nem vehet fel a topol\u00F3gi\u00E1hoz." },
       {"NDCommon.TopologyNotFound", "CWLDB9036W: A(z) {0} telep\u00EDt\u00E9sik\u00F6rnyezet-meghat\u00E1roz\u00E1s nem tal\u00E1lhat\u00F3." },
       {"NDCommon.TopologyPartiallyStarted", "CWLDB9017W: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet nem indult el teljesen. Ok: {1}" },
       {"NDCommon.TopologyPartiallyStopped", "CWLDB9019W: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet nem \u00E1llt le teljesen. Ok: {1}" },
       {"NDCommon.TopologyRenameSucceed", "CWLDB9039I: A telep\u00EDt\u00E9sik\u00F6rnyezet-meghat\u00E1roz\u00E1s sikeresen \u00E1tnevez\u00E9sre ker\u00FClt {0} \u00E9rt\u00E9kr\u0151l {1} \u00E9rt\u00E9kre;" },
       {"NDCommon.TopologyRoleOutOfSync", "CWLDB9050W: A(z) {0} szerep nincs a(z) {1} telep\u00EDt\u00E9si c\u00E9lhoz szinkroniz\u00E1lva. " },
       {"NDCommon.TopologyStartFailed", "CWLDB9018E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet nem tudott elindulni. Ok: {1}" },
       {"NDCommon.TopologyStopFailed", "CWLDB9020E: A(z) {0} telep\u00EDt\u00E9si k\u00F6rnyezet nem tudott le\u00E1llni. Ok: {1}" },
       {"NDCommon.WBMAlreadyConfigured", "CWLDB9044W: A(z) {0} telep\u00EDt\u00E9sik\u00F6rnyezet-meghat\u00E1roz\u00E1s nem hozhat\u00F3 l\u00E9tre, mivel a WebSphere Business Monitor nem t\u00E1mogatja t\u00F6bb telep\u00EDt\u00E9si k\u00F6rnyezet egyetlen cell\u00E1ban val\u00F3 haszn\u00E1lat\u00E1t. " }
  };

}
