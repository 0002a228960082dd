/*
 * Supplies the Romanian texts for the same deployment-environment message keys, as key and text
 * pairs served through ListResourceBundle. getContents returns the static table, and the base
 * class builds its lookup from it when a caller asks for a key. The keys, message identifiers and
 * placeholder indices match the other locale's table, and only the wording after each identifier
 * differs.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a Romanian locale by its name suffix. A key absent here falls
 * back to the parent bundle, and only a key found nowhere in the chain raises
 * MissingResourceException.
 */
public class NDCommonPIIMessages_ro extends ListResourceBundle {
    /**
     * This is the only method a ListResourceBundle subclass must supply; every other lookup
     * behaviour is inherited.
     */
    @Override
    public Object[][] getContents() {
        // Gives back the same static array on every call instead of a copy. Static initialization
        // completes before the first instance is built, so the field is already filled when this
        // runs.
        return resources;
    }

    /**
     * Every row pairs a String key with its message text, and neither element may be null. The
     * rows are hashed by the base class, so their order changes nothing. Placeholders use
     * MessageFormat numbering, so the caller's argument array is indexed from zero. For example,
     * SIBusConfiguration fills {0} with the bus name, {1} with the data source and {2} with the
     * authentication alias, the same positions as in the other locale. If a translation drops or
     * renumbers a placeholder, the argument for that position is left out of the text or lands in
     * the wrong place. The trailing comma after the last row is legal in a Java array initializer
     * and adds no empty row.
     */
    private static final Object[][] resources = {
        {"NDCommon.AddNodeToTopology","CWLDB9035I: Adăugarea nodului {0} la topologia {1}"},
        {"NDCommon.CEIDestClusterConfigured","CWLDB9042I: Destinaţia CEI de pe cluterul {0} va fi configurată cu numele JNDI de fabrică {1} al emiţătorului Event Infrastructure. "},
        {"NDCommon.CEIDestServerConfigured","CWLDB9041I: Destinaţia CEI de pe serverul {0} şi nodul {1} va fi configurată cu numele JNDI de fabrică {2} al emiţătorului Event Infrastructure. "},
        {"NDCommon.CEIDestServerInvalid","CWLDB9043W: Destinaţia de implementare a serverului Common Event Infrastructure nu este validă. Este un singur server {0} care nu are niciun nod sau are mai multe noduri definite. "},
        {"NDCommon.ComponentConfigured","CWLDB9030I: Componenta {0} care este configurată pe ţinta {1}"},
        {"NDCommon.ConfigureComponent","CWLDB9013I: Configurarea componentei {0} pe destinaţia de implementare {1}."},
        {"NDCommon.ConfigureComponentFailed","CWLDB9014E: Configurarea componentei {0} a eşuat. Motivul {1}."},
        {"NDCommon.ConfigureTopology","CWLDB9015I: Mediul de implementare {0} este generat."},
        {"NDCommon.ConfigureTopologyFailed","CWLDB9016E: Generare pentru mediul de implementare {0} a eşuat. Motivul: {1}. Dacă sunteţi în dubiu, ignoraţi modificările şi nu salvaţi configuraţia care a eşuat în magazia master."},
        {"NDCommon.ConfigureTopologySuccess","CWLDB9051W: Mediul de implmentare {0} este generat cu succes."},
        {"NDCommon.CreateAuthAlias","CWLDB9022I: Crearea aliasului de autentificare {0} pentru componenta {1}."},
        {"NDCommon.CreateCluster","CWLDB9009I: Se creează clusterul {0}."},
        {"NDCommon.CreateClusterFailed","CWLDB9011E: Crearea clusterului {0} a eşuat. Motivul: {1}."},
        {"NDCommon.CreateClusterMember","CWLDB9010I: Se creează membrul de cluster {0} pe nodul {1} pentru clusterul {2}."},
        {"NDCommon.CreateClusterMemberFailed","CWLDB9012E: Crearea membrului de cluster {0} a eşuat. Motivul: {1}."},
        {"NDCommon.CustomTopology","CWLDB9003W: Topologia din celulă este o topologie personalizată. Nu puteţi folosi Instalatorul/PMT pentru a configura această topologie."},
        {"NDCommon.DatasourceConfigured","CWLDB9021I: Sursa de date {0} este configurată pe domeniul {1}"},
        {"NDCommon.ImportNode","CWLDB9034I: Importul nodului {0} în topologia {1}"},
        {"NDCommon.MoreThanOneTopology","CWLDB9001E: Există mai mult de o topologie în celulă. Trebui să indicaţi numele topologiei la care se adaugă noduri."},
        {"NDCommon.NoNodeFound","CWLDB9040W: Nodul {0} nu poate fi găsit în definiţia {1} a mediului de implementare;"},
        {"NDCommon.NoNodeFoundInRoleToRemove","CWLDB9046W:  Nodul {0} nu poate fi înlăturat deoarece nu poate fi găsit în topologyRole {1}. "},
        {"NDCommon.NoNodeFoundInRoleToRename","CWLDB9045W:  Nodul {0} nu poate fi redenumit deoarece nu poate fi găsit în topologyRole {1}."},
        {"NDCommon.NoRoleFound","CWLDB9047W:  topologyRole-ul {0} nu poate fi găsit în topologie."},
        {"NDCommon.NoTopologyFound","CWLDB9005W: Nu a fost găsită nicio topologie în celulă. "},
        {"NDCommon.NodeNotPartOfTopology","CWLDB9007W: Nodul care este adăugat nu face parte din topologie. "},
        {"NDCommon.NodeRenameSucceed","CWLDB9038I: A fost redenumit cu succes nodul din {0} în {1};"},
        {"NDCommon.PatternDoesNotMatch","CWLDB9004W: Modelul şablonului nu se potriveşte cu modelul din celulă. "},
        {"NDCommon.RoleBeingConfigured","CWLDB9028I: Rolul {0} care este configurat cu acest membru {1}"},
        {"NDCommon.RoleMemberConfigured","CWLDB9029I: Membrul {0} al rolului este configurat cu numele şablonului {1}"},
        {"NDCommon.SIBusConfiguration","CWLDB9032I: Detalii configuraţie SIBus: nume: {0}, sursă de date: {1}, alias de autentificare: {2}"},
        {"NDCommon.StartTopology","CWLDB9026I: Pornirea mediului de implementare {0}."},
        {"NDCommon.StopTopology","CWLDB9027I: Oprirea mediului de implementare {0}."},
        {"NDCommon.TopologyAlreadyConfigured","CWLDB9037W: Definiţia mediului de implementare {0} a fost deja configurată. Operaţia {1} nu poate fi executată."},
        {"NDCommon.TopologyConfigurationComplete","CWLDB9033I: Configurarea topologiei finalizată cu starea finală {0}"},
        {"NDCommon.TopologyDatasourceConfiguration","CWLDB9031I: Sursa de date a fost configurată cu următoarele proprietăţi: {0}"},
        {"NDCommon.TopologyExportFailed","CWLDB9024E: Exportul mediului de implementare din {0} a eşuat. Motivul: {1}"},
        {"NDCommon.TopologyExportFailed2","CWLDB9048E: Mediul de implementare {0} nu poate fi exportat deoarece directorul {1} există deja. Directorul nu poate fi suprascris deoarece opţiunea de suprascriere este setată la false."},
        {"NDCommon.TopologyImportFailed","CWLDB9023E: Importul mediului de implementare din {0} a eşuat. Motivul: {1}"},
        {"NDCommon.TopologyIsInState","CWLDB9008I: Mediul de implementare {0} al modelului {1} este în starea {2}."},
        {"NDCommon.TopologyIsInvalid","CWLDB9025E: Mediul de implementare {0} este nevalid. Motivul {1}."},
        {"NDCommon.TopologyListNotEmpty","CWLDB9049E: Nodul nu poate fi adăugat la topologia mediului de implementare, deoarece există mai multe tehnologii în celulă."},
        {"NDCommon.TopologyListNull","CWLDB9002W: Configuraţia managerului de implementare nu conţine nicio topologie. Acest nod nu poate fi adăugat topologiei."},
        {"NDCommon.TopologyNotFound","CWLDB9036W: Definiţia {0} a mediului de implementare nu este găsită."},
        {"NDCommon.TopologyPartiallyStarted","CWLDB9017W: Mediul de implementare {0} nu a pornit complet. Motivul: {1}"},
        {"NDCommon.TopologyPartiallyStopped","CWLDB9019W: Mediul de implementare {0} nu s-a oprit complet. Motivul {1}"},
        {"NDCommon.TopologyRenameSucceed","CWLDB9039I: A fost redenumită cu succes definiţia mediului de implementare din {0} în {1};"},
        {"NDCommon.TopologyRoleOutOfSync","CWLDB9050W: Rolul {0} nu este sincronizat cu destinaţia de implementare {1}. "},
        {"NDCommon.TopologyStartFailed","CWLDB9018E: Mediul de implementare {0} a eşuat la pornire. Motivul: {1}"},
        {"NDCommon.TopologyStopFailed","CWLDB9020E: Mediul de implementare {0} a eşuat să se oprească. Motivul {1}"},
        {"NDCommon.WBMAlreadyConfigured","CWLDB9044W: Definiţia {0} a mediului de implementare nu poate fi creată deoarece WebSphere Business Monitor nu suportă medii de implementare multiple în aceeaşi celulă. "},
    };// end resources
}
