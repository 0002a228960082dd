/*
 * Supplies the French text for the same message keys as the Spanish bundle, again through
 * java.util.ListResourceBundle, so a lookup with a French locale resolves each key here.
 * getContents returns one static table of key/message pairs, and the superclass builds its map
 * from that table and answers key lookups from it. The table holds the same set of keys as the
 * Spanish one in a slightly different order, which does not matter because lookup is by key. The
 * messages carry numbered placeholders {0}, {1} and {2}, filled from the caller's arguments when
 * the text is formatted.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class from the _fr suffix for French locales. A more
 * specific French bundle, such as one for a country, would be tried before this one, and keys
 * missing here fall through to the parent bundle if one exists.
 */
public class NDCommonPIIMessages_fr extends ListResourceBundle {
	/**
	 * Hands the superclass its key/value table. ListResourceBundle loads it into a map on the
	 * first lookup, and a null key or value would make that load throw a NullPointerException.
	 */
	@Override
    public Object[][] getContents() {
		// The shared static array is returned directly, not copied, so every lookup through any
		// instance reads the same rows and nothing may write into it.
		return resources;
	}

	private static final Object[][] resources = {

		// *************************    NDCommon     ************************* //

		{"NDCommon.CreateCluster", 
		    "CWLDB9009I: Cr\u00e9ation du cluster {0}."}, 

		{"NDCommon.NoNodeFound", 
			"CWLDB9040W: Le noeud {0} est introuvable dans la d\u00e9finition de l''environnement de d\u00e9ploiement {1};"}, 

		{"NDCommon.NodeRenameSucceed", 
			"CWLDB9038I: Noeud renomm\u00e9 de {0} en {1} ;"},
					
		{"NDCommon.TopologyRenameSucceed", 
			"CWLDB9039I: D\u00e9finition de l''environnement de d\u00e9ploiement renomm\u00e9 de {0} en {1};"},
				
		{"NDCommon.NoNodeFoundInRoleToRemove", 
			"CWLDB9046W:  Le noeud {0} ne peut pas \u00eatre supprim\u00e9 car il est introuvable dans topologyRole {1}. "}, 

		{"NDCommon.NoNodeFoundInRoleToRename", 
			"CWLDB9045W:  Le noeud {0} ne peut pas \u00eatre renomm\u00e9 car il est introuvable dans topologyRole {1}."},
		
		{"NDCommon.NoRoleFound", 
			"CWLDB9047W:  Le r\u00f4le topologyRole {0} est introuvable dans la topologie."},

		{"NDCommon.CreateClusterFailed", 
		    "CWLDB9011E: La cr\u00e9ation du cluster {0} a \u00e9chou\u00e9. Motif : {1}."}, 

		{"NDCommon.NoTopologyFound", 
		    "CWLDB9005W: Aucune topologie n'est d\u00e9tect\u00e9e dans la cellule. "}, 

		{"NDCommon.PatternDoesNotMatch", 
		    "CWLDB9004W: Le mod\u00e8le de topologie ne correspond pas au mod\u00e8le de la cellule. "}, 

		{"NDCommon.TopologyListNotEmpty", 
		    "CWLDB9049E: Le noeud ne peut pas \u00eatre ajout\u00e9 \u00e0 l'environnement de d\u00e9ploiement de topologie car la cellule comporte plusieurs topologies."},
		    
		{"NDCommon.TopologyRoleOutOfSync", 
			"CWLDB9050W: Le r\u00f4le {0} n''est pas synchronis\u00e9 avec la cible de d\u00e9ploiement {1}. "},

		{"NDCommon.NodeNotPartOfTopology", 
		    "CWLDB9007W: Le noeud ajout\u00e9 ne fait pas partie de la topologie. "}, 

		{"NDCommon.MoreThanOneTopology", 
		    "CWLDB9001E: La cellule contient plusieurs topologies. Vous devez indiquer le nom de la topologie \u00e0 laquelle ajouter des noeuds."}, 

		{"NDCommon.TopologyListNull", 
		    "CWLDB9002W: La configuration du gestionnaire de d\u00e9ploiement ne contient aucune topologie. Ce noeud ne peut pas \u00eatre ajout\u00e9 \u00e0 la topologie."}, 

		{"NDCommon.CreateClusterMember", 
		    "CWLDB9010I: Cr\u00e9ation du membre de cluster {0} sur le noeud {1} pour le cluster {2}."}, 

		{"NDCommon.CreateClusterMemberFailed", 
		    "CWLDB9012E: La cr\u00e9ation du membre de cluster {0} a \u00e9chou\u00e9. Motif : {1}."}, 

		{"NDCommon.ConfigureComponent", 
		    "CWLDB9013I: Configuration du composant {0} sur la cible de d\u00e9ploiement {1}."}, 

		{"NDCommon.ConfigureComponentFailed", 
		    "CWLDB9014E: La configuration du composant {0} a \u00e9chou\u00e9. Raison {1}."}, 

		{"NDCommon.ConfigureTopology", 
		    "CWLDB9015I: La g\u00e9n\u00e9ration de l''environnement de d\u00e9ploiement {0} est en cours."}, 

		{"NDCommon.ConfigureTopologyFailed", 
		    "CWLDB9016E: La g\u00e9n\u00e9ration de l''environnement de d\u00e9ploiement {0} a \u00e9chou\u00e9. Motif : {1}. En cas de doute, supprimez les modifications et n''enregistrez pas la configuration \u00e9chou\u00e9e dans le r\u00e9f\u00e9rentiel ma\u00eetre."}, 

		{"NDCommon.ConfigureTopologySuccess", 
		    "CWLDB9051W: La g\u00e9n\u00e9ration de l''environnement de d\u00e9ploiement {0} a abouti."}, 

		{"NDCommon.TopologyStartFailed", 
		    "CWLDB9018E: Le d\u00e9marrage de l''environnement de d\u00e9ploiement {0} a \u00e9chou\u00e9. Motif : {1}"}, 

		{"NDCommon.TopologyPartiallyStarted", 
		    "CWLDB9017W: L''environnement de d\u00e9ploiement {0} n''a pas totalement d\u00e9marr\u00e9. Motif : {1}"}, 

		{"NDCommon.TopologyStopFailed", 
		    "CWLDB9020E: L''arr\u00eat de l''environnement de d\u00e9ploiement {0} a \u00e9chou\u00e9. Motif {1}"}, 

		{"NDCommon.TopologyPartiallyStopped", 
		    "CWLDB9019W: L''environnement de d\u00e9ploiement {0} ne s''est pas totalement arr\u00eat\u00e9. Motif {1}"}, 

		{"NDCommon.CreateAuthAlias", 
		    "CWLDB9022I: Cr\u00e9ation de l''alias d''authentification {0} pour le composant {1}."}, 

		{"NDCommon.DatasourceConfigured", 
		    "CWLDB9021I: La source de donn\u00e9es {0} est configur\u00e9e au niveau de la port\u00e9e {1}"}, 

		{"NDCommon.SIBusConfiguration", 
		    "CWLDB9032I: D\u00e9tails de la configuration SIBus : nom : {0}, source de donn\u00e9es : {1}, authAlias : {2}"}, 

		{"NDCommon.TopologyConfigurationComplete", 
		    "CWLDB9033I: Configuration de la topologie termin\u00e9e avec pour \u00e9tat final {0}"}, 

		{"NDCommon.TopologyDatasourceConfiguration", 
		    "CWLDB9031I: La source de donn\u00e9es a \u00e9t\u00e9 configur\u00e9e avec les propri\u00e9t\u00e9s suivantes : {0}"}, 

		{"NDCommon.RoleMemberConfigured", 
		    "CWLDB9029I: Le membre du r\u00f4le {0} est en cours de configuration avec le nom de mod\u00e8le {1}"}, 

		{"NDCommon.RoleBeingConfigured", 
		    "CWLDB9028I: R\u00f4le {0} en cours de configuration avec ce membre {1}"}, 

		{"NDCommon.StartTopology", 
		    "CWLDB9026I: D\u00e9marrage de l''environnement de d\u00e9ploiement {0} en cours."}, 

		{"NDCommon.StopTopology", 
		    "CWLDB9027I: Arr\u00eat de l''environnement de d\u00e9ploiement {0} en cours."}, 

		{"NDCommon.TopologyIsInvalid", 
		    "CWLDB9025E: L''environnement de d\u00e9ploiement {0} est incorrect. Raison {1}."}, 

		{"NDCommon.TopologyExportFailed", 
		    "CWLDB9024E: L''exportation de l''environnement de d\u00e9ploiement {0} a \u00e9chou\u00e9. Motif : {1}"}, 

		{"NDCommon.TopologyExportFailed2", 
		    "CWLDB9048E: L''environnement de d\u00e9ploiement {0} ne peut pas \u00eatre export\u00e9 car le r\u00e9pertoire {1} existe d\u00e9j\u00e0. Ce r\u00e9pertoire ne peut pas \u00eatre \u00e9cras\u00e9 car l''option d''\u00e9crasement est d\u00e9finie \u00e0 ''false''."},

		{"NDCommon.TopologyImportFailed", 
		    "CWLDB9023E: Importation de l''environnement de d\u00e9ploiement \u00e0 partir de {0} a \u00e9chou\u00e9. Motif : {1}"}, 

		{"NDCommon.TopologyIsInState", 
		    "CWLDB9008I: L''environnement de d\u00e9ploiement {0} de mod\u00e8le {1} est \u00e0 l''\u00e9tat {2}."}, 

		{"NDCommon.ComponentConfigured", 
		    "CWLDB9030I: Composant {0} en cours de configuration sur la cible {1}"}, 

		{"NDCommon.CEIDestServerInvalid", 
			"CWLDB9043W: La cible de d\u00e9ploiement du serveur Common Event Infrastructure n''est pas valide. Il s''agit d''un serveur {0} unique pour lequel aucun noeud ou plus d''un noeud est d\u00e9fini. "},

		{"NDCommon.CEIDestClusterConfigured", 
			"CWLDB9042I: La destination CEI sur le cluster {0} sera configur\u00e9e avec le nom JNDI de la fabrique d''\u00e9metteurs de l''infrastructure d''\u00e9v\u00e9nements {1}. "},

		{"NDCommon.CEIDestServerConfigured", 
			"CWLDB9041I: La destination CEI sur le serveur {0} et le noeud {1} sera configur\u00e9e \u00e0 l''aide du nom JNDI pour la fabrique d''\u00e9metteurs de l''infrastructure d''\u00e9v\u00e9nements {2}. "},

		{"NDCommon.CustomTopology", 
		    "CWLDB9003W: La topologie de la cellule est une topologie personnalis\u00e9e. Vous ne pouvez pas utiliser l'outil d'installation/de gestion de profil pour la configurer."}, 

		{"NDCommon.ImportNode", 
		    "CWLDB9034I: Importation du noeud {0} dans la topologie {1}"}, 

		{"NDCommon.AddNodeToTopology", 
		    "CWLDB9035I: Ajout du noeud {0} \u00e0 la topologie {1}"}, 
		    
		{"NDCommon.TopologyAlreadyConfigured", 
		    "CWLDB9037W: La d\u00e9finition de l''environnement de d\u00e9ploiement {0} a d\u00e9j\u00e0 \u00e9t\u00e9 configur\u00e9e. L''op\u00e9ration {1} ne peut pas \u00eatre ex\u00e9cut\u00e9e."}, 
		    
		{"NDCommon.TopologyNotFound",
		    "CWLDB9036W: La d\u00e9finition de l''environnement de d\u00e9ploiement {0} est introuvable."},

		{"NDCommon.WBMAlreadyConfigured", 
			"CWLDB9044W: La d\u00e9finition d''environnement de d\u00e9ploiement {0} ne peut pas \u00eatre cr\u00e9\u00e9e car WebSphere Business Monitor ne prend pas en charge plusieurs environnements de d\u00e9ploiement dans une seule cellule. "}		 
		 
		};
}
