/*
 * Provides the French strings for deployment-environment administration commands, their options,
 * topology pattern descriptions and runtime product names. It mirrors the Spanish bundle in this
 * package key for key and in the same order, so a caller asking for any of these keys under a
 * French locale gets French text. ResourceBundle.getBundle selects the class by its _fr suffix,
 * and ListResourceBundle reads getContents once to fill its lookup map.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Defines only the contents; lookup, caching and fallback to parent bundles all come from
 * ListResourceBundle and ResourceBundle. Adding a message therefore means adding a row to the
 * array below, under the same key the other locale bundles use.
 */
public class NDCommonPIINonMessages_fr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time a lookup needs the table and keeps the map it
     * builds from the returned pairs for all later lookups.
     */
    public Object[][] getContents() {
        // Returns the shared static array directly; no new array is made per call.
        return resources;
    }

    /**
     * Rows are key/value pairs of Strings. The \' sequences inside values are ordinary Java
     * escapes that yield a plain apostrophe, so d\'environnement reads as d'environnement at run
     * time. None of the values holds {0}-style placeholders, so each is returned as fixed text.
     * Keys must match the Spanish bundle exactly, including case, for a locale switch to find the
     * same entries. A duplicate key would leave only the later row in the lookup map.
     */
    private static final Object[][] resources = {
        {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Ajoute un noeud à un rôle dans la définition d\'environnement de déploiement spécifiée"},
        {"WBITOPOLOGY_COMMANDGROUP_DESC", "La liste des commandes est utilisée pour configurer les topologies WBI Topologies (environnements de déploiement)"},
        {"WBITOPOLOGY_COMMANDGROUP_TITLE", "Commandes d\'administration (environnement de déploiement) de topologie WBI\t"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configuration d\'environnement de déploiement WBI"},
        {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configure un environnement de déploiement existant et génères des ressources liées."},
        {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Création d\'un nouvel environnement de déploiement"},
        {"WBITOPOLOGY_DBDESIGN", "Fichiers de conception de base de données, séparés par des virgules, pour la création de la topologie et la transmission du nom de chemin complet pour chaque fichier"},
        {"WBITOPOLOGY_EXPORTTOPOLOGY", "Exporte la définition d\'environnement de déploiement."},
        {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Emplacement de fichier vers lequel la définition d\'environnement de déploiement  est exportée."},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Extraction du modèle d\'environnement de déploiement"},
        {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Extrait le modèle d\'environnement de déploiement s\'il se trouve dans le gestionnaire de déploiement."},
        {"WBITOPOLOGY_IMPORTTOPOLOGY", "Importation d\'environnement de déploiement WBI"},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Importe l\'environnement de déploiement indiqué dans ce gestionnaire de déploiement."},
        {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "Chemin d\'accès au fichier vers la définition d\'environnement de déploiement à importer."},
        {"WBITOPOLOGY_NAME", "Nom de l\'environnement de déploiement"},
        {"WBITOPOLOGY_NODENAME", "Nom du noeud pour le noeud d\'exécution."},
        {"WBITOPOLOGY_NODETYPE", "Type de noeud d\'exécution ; les valeurs prises en charge sont WPS, WESB, WBM et WBSF"},
        {"WBITOPOLOGY_NUMOFSERVERS", "Numéro de serveur qui sera attribué à ce noeud dans l\'environnement de déploiement"},
        {"WBITOPOLOGY_PATTERNNAME", "Nom du modèle de l\'environnement de déploiement."},
        {"WBITOPOLOGY_ROLE", "Nom du rôle (topologique) d\'environnement de déploiement"},
        {"WBITOPOLOGY_RUNTIME", "Contextes d\'exécution, séparés par des virgules, pour l\'environnement de déploiement. Les valeurs prises en charge sont : WPS, WESB, WBM ou WBSF"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY", "Validation de l\'environnement de déploiement"},
        {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Valide la cohérence de l\'environnement de déploiement indiqué."},
        {"WBITOPOLOGY_deleteDeploymentEnvDef", "Supprime la définition d\'environnement de déploiement spécifiée."},
        {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Supprime le noeud spécifié de la définition d\'environnement de déploiement."},
        {"WBITOPOLOGY_renameDeploymentEnvDef", "Renomme la définition d\'environnement de déploiement."},
        {"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Renomme le noeud spécifié dans la définition d\'environnement de déploiement."},
        {"WBITOPOLOGY_showDeploymentEnvStatus", "Affiche le statut actuel de l\'environnement de déploiement spécifié."},
        {"WBITOPOLOGY_startDeploymentEnv", "Démarre l\'environnement de déploiement spécifié."},
        {"WBITOPOLOGY_stopDeploymentEnv", "Arrête l\'environnement de déploiement spécifié."},
        {"pattern.RemoteMessaging.desc", "Le modèle de messagerie distante définit un cluster pour le déploiement de l\'application et un cluster distant pour l\'infrastructure de messagerie. Les applications de support sont configurées dans le cluster de la cible du déploiement d\'application."},
        {"pattern.RemoteMessagingSupport.desc", "Le modèle de messagerie et de support distants définit un cluster pour le déploiement de l\'application, un cluster distant pour l\'infrastructure de messagerie et d\'autres applications de support."},
        {"pattern.RemoteMessagingSupportWeb.desc", "Le modèle de messagerie distante, de support distant et Web définit un cluster pour le déploiement de l\'application, un cluster distant pour l\'infrastructure de messagerie, un cluster pour les applications de support et un cluster pour les applications Web associées aux services Business Space et REST."},
        {"pattern.SingleCluster.desc", "Le modèle de cluster unique est le plus simple. Il définit un cluster de cible de déploiement d\'application, qui inclut l\'infrastructure de messagerie et les applications de support."},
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
        {"runtime.WPS.desc", "WebSphere Process Server"} };
}
