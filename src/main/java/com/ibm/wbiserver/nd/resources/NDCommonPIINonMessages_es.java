/*
 * Supplies Spanish text for deployment-environment (topology) administration commands, their
 * parameters, topology patterns and runtime names, each keyed by a fixed identifier.
 * ResourceBundle.getBundle picks this class when the requested locale is Spanish.
 * ListResourceBundle turns the key/value pairs from getContents into its lookup map the first time
 * a key is asked for. Callers then read entries with getString or getObject, using the exact key
 * strings listed here.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what ties it to the Spanish locale in the bundle family
 * search, so renaming the class breaks that match. Keys not found here are looked up in the parent
 * bundle chain that getBundle sets up.
 */
public class NDCommonPIINonMessages_es extends ListResourceBundle  {

    /**
     * ListResourceBundle calls this when it first builds its lookup table and then keeps that
     * table, so the table reflects the array's contents at that moment.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than building a new one, so every call sees
        // the same pairs.
        return resources;
    }

    /**
     * Each row is a two-element pair: a String key followed by its localized String value. Keys
     * are case-sensitive, so mixed-case ones such as WBITOPOLOGY_startDeploymentEnv must be looked
     * up exactly as written. A null key or value makes the first lookup fail with
     * NullPointerException. If a key appeared twice, the later row would replace the earlier one
     * in the lookup map. The runtime.*.desc entries keep product names untranslated.
     */
    private static final Object[][] resources = {
{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY","Añade un nodo a un rol en la definición de entorno de despliegue especificada."},
{"WBITOPOLOGY_COMMANDGROUP_DESC","Lista de mandatos utilizados para configurar las topologías WBI (entornos de despliegue)"},
{"WBITOPOLOGY_COMMANDGROUP_TITLE","Mandatos de administración de topología WBI (entorno de despliegue)\t"},
{"WBITOPOLOGY_CONFIGURETOPOLOGY","Configurar entorno de despliegue WBI"},
{"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC","Configura un entorno de despliegue y genera recursos relacionados."},
{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY","Crea un nuevo entorno de despliegue"},
{"WBITOPOLOGY_DBDESIGN","Archivos de diseño de base de datos separados por comas para crear la topología, pase el nombre de vía de acceso completo para cada archivo"},
{"WBITOPOLOGY_EXPORTTOPOLOGY","Exportar la definición de entorno de despliegue."},
{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH","Ubicación de archivo donde se exporta la definición de entorno de despliegue."},
{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN","Recupera el patrón del entorno de despliegue"},
{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC","Recupera el patrón del entorno de despliegue si está presente en el gestor de despliegue."},
{"WBITOPOLOGY_IMPORTTOPOLOGY","Importar entorno de despliegue WBI"},
{"WBITOPOLOGY_IMPORTTOPOLOGY_DESC","Importa el entorno de despliegue con el nombre que se indica en este gestor de despliegue."},
{"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH","Vía de acceso de archivo a la definición de entorno de despliegue que se va a importar."},
{"WBITOPOLOGY_NAME","Nombre del entorno de despliegue"},
{"WBITOPOLOGY_NODENAME","Nombre de nodo del nodo de tiempo de ejecución."},
{"WBITOPOLOGY_NODETYPE","Tipo de nodo de tiempo de ejecución, los valores soportados son WPS, WESB, WBM y WBSF"},
{"WBITOPOLOGY_NUMOFSERVERS","Número de servidores que este nodo tendrá en el entorno de despliegue"},
{"WBITOPOLOGY_PATTERNNAME","Nombre del patrón del entono de despliegue."},
{"WBITOPOLOGY_ROLE","Nombre de rol (topológico) del entorno de despliegue"},
{"WBITOPOLOGY_RUNTIME","Tiempos de ejecución separados por comas para el entorno de despliegue, los valores soportados son WPS, WESB, WBM o WBSF"},
{"WBITOPOLOGY_VALIDATETOPOLOGY","Validar el entorno de despliegue"},
{"WBITOPOLOGY_VALIDATETOPOLOGY_DESC","Valida la consistencia de este entorno de despliegue."},
{"WBITOPOLOGY_deleteDeploymentEnvDef","Suprimir la definición de entorno de despliegue especificada."},
{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef","Eliminar el nodo especificado de la definición de entorno de despliegue."},
{"WBITOPOLOGY_renameDeploymentEnvDef","Renombrar la definición de entorno de despliegue."},
{"WBITOPOLOGY_renameNodeInDeploymentEnvDef","Renombrar el nodo especificado en la definición de entorno de despliegue."},
{"WBITOPOLOGY_showDeploymentEnvStatus","Mostrar el estado actual del entorno de despliegue especificado."},
{"WBITOPOLOGY_startDeploymentEnv","Iniciar el entorno de despliegue especificado."},
{"WBITOPOLOGY_stopDeploymentEnv","Detener el entorno de despliegue especificado."},
{"pattern.RemoteMessaging.desc","El patrón de mensajería remota define un clúster para el despliegue de aplicaciones y un clúster remoto para la infraestructura de mensajería. En el clúster de destino de despliegue de aplicaciones se configuran las aplicaciones soportadas."},
{"pattern.RemoteMessagingSupport.desc","El patrón de mensajería y soporte remotos define un clúster para el despliegue de aplicaciones, un clúster remoto para la infraestructura de mensajería y un clúster remoto para las aplicaciones soportadas."},
{"pattern.RemoteMessagingSupportWeb.desc","El patrón de mensajería remota, soporte remoto y web define un clúster para el despliegue de aplicaciones; un clúster remoto para la infraestructura de mensajería; un clúster remoto para las aplicaciones soportadas y, por último, un clúster para Business Space y servicios de REST relacionados con aplicaciones web."},
{"pattern.SingleCluster.desc","El patrón de clúster individual es el patrón más simple. Define un clúster de destino de despliegue de aplicación, que incluye la infraestructura de mensajería y las aplicaciones compatibles."},
{"runtime.BPMAPC.desc","BPM Advanced Process Center"},
{"runtime.BPMAPS.desc","BPM Advanced Process Server"},
{"runtime.BPMPC.desc","BPM Process Center"},
{"runtime.BPMPS.desc","BPM Process Server"},
{"runtime.BPMSPC.desc","BPM Standard Process Center"},
{"runtime.BPMSPS.desc","BPM Standard Process Server"},
{"runtime.WAS.desc","WebSphere Application Server"},
{"runtime.WBM.desc","WebSphere Business Monitor"},
{"runtime.WBSF.desc","WebSphere Business Services Fabric"},
{"runtime.WESB.desc","WebSphere Enterprise Service Bus"},
{"runtime.WPS.desc","WebSphere Process Server"} };
}
