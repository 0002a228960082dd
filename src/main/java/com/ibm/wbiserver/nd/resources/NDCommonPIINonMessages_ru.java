/*
 * Supplies Russian text for the deployment-environment admin commands, their parameters, pattern
 * descriptions and runtime names, keyed by fixed strings. ResourceBundle.getBundle picks this
 * class for Russian locales by its "_ru" suffix. The inherited ListResourceBundle lookup reads the
 * table through getContents. Keys missing here are then looked up in the parent bundle.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Only the table is overridden. ListResourceBundle turns the rows into its key-to-value map on the
 * first lookup and answers later getString or getObject calls from that map. Each row must
 * therefore be a two-element pair of a String key and a non-null value, or loading the bundle
 * fails with an exception.
 */
public class NDCommonPIINonMessages_ru extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it builds its lookup map, so it must return the full
     * table. Because the class is initialized before any instance exists, the static field below
     * is always populated by then, even though it is declared after this method.
     */
    @Override
    public Object[][] getContents() {
        // This hands back the static array itself, so every instance of this bundle shares one
        // table.
        return resources;
    }

    /**
     * Each row is { key, Russian text }, and the keys fall into three groups. Command and
     * parameter text comes first, under WBITOPOLOGY_ keys. Descriptions of deployment patterns use
     * pattern.*.desc keys, and product display names use runtime.*.desc keys, which stay in
     * English. If a key appears twice, the later row wins, since the map is filled in array order.
     * Values are returned exactly as written, including the trailing tab in
     * WBITOPOLOGY_COMMANDGROUP_TITLE and the double space in WBITOPOLOGY_RUNTIME. The trailing
     * comma before the closing brace is legal in a Java array initializer and adds no row.
     */
    private static final Object[][] resources = { { "WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Добавляет узел в роль в указанном определении среды развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_COMMANDGROUP_DESC", "Список команд, используемых для настройки топологий WBI (сред развертывания)" }, //$NON-NLS-1$
    { "WBITOPOLOGY_COMMANDGROUP_TITLE", "Административные команды топологии WBI (среды развертывания)\t" }, //$NON-NLS-1$
    { "WBITOPOLOGY_CONFIGURETOPOLOGY", "Настройка среды развертывания WBI" }, //$NON-NLS-1$
    { "WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Настраивает существующую среду развертывания и создает связанные ресурсы." }, //$NON-NLS-1$
    { "WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Создание среды развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_DBDESIGN", "Разделенные запятыми файлы эскизов базы данных для создания топологии, укажите полное имя для каждого файла" }, //$NON-NLS-1$
    { "WBITOPOLOGY_EXPORTTOPOLOGY", "Экспортирует определение среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Расположение файла, в которое будет экспортировано определение среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Восстановление шаблона развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Восстанавливает шаблон среды развертывания, если он есть в администраторе развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_IMPORTTOPOLOGY", "Импорт среды развертывания WBI" }, //$NON-NLS-1$
    { "WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Импортирует среду развертывания в этот администратор развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "Путь к файлу определения среды развертывания для импорта." }, //$NON-NLS-1$
    { "WBITOPOLOGY_NAME", "Имя среды развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_NODENAME", "Имя узла среды выполнения." }, //$NON-NLS-1$
    { "WBITOPOLOGY_NODETYPE", "Тип среды выполнения узла: WPS, WESB, WBM или WBSF" }, //$NON-NLS-1$
    { "WBITOPOLOGY_NUMOFSERVERS", "Количество серверов, которые будут располагаться в этом узле в среде развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_PATTERNNAME", "Имя шаблона среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_ROLE", "Имя роли среды развертывания (топологическое)" }, //$NON-NLS-1$
    { "WBITOPOLOGY_RUNTIME", "Разделенные запятыми среды выполнения для среды развертывания, поддерживаемые значения:  WPS, WESB, WBM и WBSF" }, //$NON-NLS-1$
    { "WBITOPOLOGY_VALIDATETOPOLOGY", "Проверка среды развертывания" }, //$NON-NLS-1$
    { "WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Проверяет целостность указанной среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_deleteDeploymentEnvDef", "Удалить указанное определение среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Удалить указанный узел из определения среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_renameDeploymentEnvDef", "Переименовать определение среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Переименовать указанный узел в определении среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_showDeploymentEnvStatus", "Показать текущее состояние указанной среды развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_startDeploymentEnv", "Запустить указанную среду развертывания." }, //$NON-NLS-1$
    { "WBITOPOLOGY_stopDeploymentEnv", "Остановить указанную среду развертывания." }, //$NON-NLS-1$

    { "pattern.RemoteMessaging.desc", "Шаблон удаленного обмена сообщениями определяет один кластер для развертывания приложения и один удаленный кластер для инфраструктуры обмена сообщениями. Вспомогательные приложения настраиваются на целевой кластер развертывания приложений." },
    { "pattern.RemoteMessagingSupport.desc", "Шаблон удаленного обмена сообщениями и удаленной поддержки задает один кластер для развертывания приложений, один удаленный кластер для инфраструктуры обмена сообщениями и один удаленный кластер для вспомогательных приложений." }, 
    { "pattern.RemoteMessagingSupportWeb.desc", "Шаблон удаленного обмена сообщениями, удаленной поддержки и веб-приложений задает один кластер для развертывания приложений, один удаленный кластер для инфраструктуры обмена сообщениями, один удаленный кластер для вспомогательных приложений и один кластер для бизнес-пространства и служб REST, связанных с веб-приложениями." }, 
    { "pattern.SingleCluster.desc", "Это самый простой шаблон с одним кластером. Он определяет один целевой кластер развертывания приложений, который включает инфраструктуру обмена сообщениями и вспомогательные приложения." }, 

    { "runtime.BPMAPC.desc", "BPM Advanced Process Center" }, //$NON-NLS-1$
    { "runtime.BPMAPS.desc", "BPM Advanced Process Server" },  //$NON-NLS-1$
    { "runtime.BPMPC.desc", "BPM Process Center" }, //$NON-NLS-1$
    { "runtime.BPMPS.desc", "BPM Process Server" }, //$NON-NLS-1$
    { "runtime.BPMSPC.desc", "BPM Standard Process Center" }, //$NON-NLS-1$
    { "runtime.BPMSPS.desc", "BPM Standard Process Server" }, //$NON-NLS-1$
    { "runtime.WAS.desc", "WebSphere Application Server" },
    { "runtime.WBM.desc", "WebSphere Business Monitor" }, //$NON-NLS-1$
    { "runtime.WBSF.desc", "WebSphere Business Services Fabric" }, //$NON-NLS-1$
    { "runtime.WESB.desc", "WebSphere Enterprise Service Bus" }, //$NON-NLS-1$
    { "runtime.WPS.desc", "WebSphere Process Server" }, //$NON-NLS-1$

   
    };

}
