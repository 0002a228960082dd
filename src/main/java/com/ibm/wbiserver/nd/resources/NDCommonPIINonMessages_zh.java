/*
 * Supplies a fixed table of display strings, looked up by string key, for the "zh" language
 * variant of the NDCommonPIINonMessages bundle family. The standard ResourceBundle machinery
 * drives the only code path: ResourceBundle.getBundle selects this class by its "_zh" suffix, and
 * the first key lookup calls getContents, whose rows are indexed into a map for later lookups. The
 * rows fall into three key groups: all-capitals WBITOPOLOGY_ keys, dotted pattern.*.desc keys and
 * dotted runtime.*.desc keys. A lookup for the zh_TW locale tries the zh_TW class first and uses
 * this class as its parent for any key it lacks.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work. Its handleGetObject answers from a map built from
 * getContents and returns null for an unknown key. ResourceBundle.getObject and getString then ask
 * the parent bundle, and they throw MissingResourceException when no bundle in the chain has the
 * key. getBundle finds this class by its fully qualified name plus the "_zh" suffix and creates it
 * reflectively, so the class must stay public with a public no-argument constructor, here the
 * implicit one. Renaming or moving the class means the zh lookup no longer finds it.
 */
public class NDCommonPIINonMessages_zh extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this itself the first time a bundle instance must answer a key or
   * list its keys. It puts each row into its own HashMap, so lookups do not depend on row order.
   * If two rows share a key, the later row replaces the earlier one, and the earlier text can no
   * longer be reached.
   */
  @Override
public Object[][] getContents()
  {
    // Hands back the one static table rather than building a new array on each call. Each row must
    // be a two-element array whose first element is a String. A non-String key fails with a
    // ClassCastException when the map is built, and a null key or value fails with a
    // NullPointerException, so one bad row stops the whole bundle from loading.
    return resources;
  }
  
  private static final Object[][] resources = {
    /* Start of user text */
    {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "\u5C06\u8282\u70B9\u6DFB\u52A0\u81F3\u6240\u6307\u5B9A\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u4E2D\u7684\u89D2\u8272"}, //$NON-NLS-1$
    {"WBITOPOLOGY_COMMANDGROUP_DESC", "\u7528\u4E8E\u914D\u7F6E WBI \u62D3\u6251\uFF08\u90E8\u7F72\u73AF\u5883\uFF09\u7684\u547D\u4EE4\u5217\u8868"}, //$NON-NLS-1$
    {"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI \u62D3\u6251\uFF08\u90E8\u7F72\u73AF\u5883\uFF09\u7BA1\u7406\u547D\u4EE4\t"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CONFIGURETOPOLOGY", "\u914D\u7F6E WBI \u90E8\u7F72\u73AF\u5883"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "\u914D\u7F6E\u73B0\u6709\u90E8\u7F72\u73AF\u5883\u5E76\u751F\u6210\u76F8\u5173\u8D44\u6E90\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "\u521B\u5EFA\u65B0\u7684\u90E8\u7F72\u73AF\u5883"}, //$NON-NLS-1$
    {"WBITOPOLOGY_DBDESIGN", "\u7528\u4E8E\u521B\u5EFA\u62D3\u6251\u7684\u7528\u9017\u53F7\u5206\u9694\u7684\u6570\u636E\u5E93\u8BBE\u8BA1\uFF0C\u4F20\u9012\u6BCF\u4E2A\u6587\u4EF6\u7684\u5B8C\u6574\u8DEF\u5F84\u540D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_EXPORTTOPOLOGY", "\u5BFC\u51FA\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "\u5C06\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u5BFC\u51FA\u81F3\u7684\u6587\u4EF6\u4F4D\u7F6E\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "\u68C0\u7D22\u90E8\u7F72\u6A21\u5F0F"}, //$NON-NLS-1$
    {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "\u5982\u679C Deployment Manager \u4E2D\u5B58\u5728\u90E8\u7F72\u73AF\u5883\u6A21\u5F0F\uFF0C\u8BF7\u68C0\u7D22\u8BE5\u6A21\u5F0F\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY", "\u5BFC\u5165 WBI \u90E8\u7F72\u73AF\u5883"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "\u5C06\u6307\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u5BFC\u5165\u5230\u6B64 Deployment Manager\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "\u8981\u5BFC\u5165\u7684\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u7684\u6587\u4EF6\u8DEF\u5F84\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NAME", "\u90E8\u7F72\u73AF\u5883\u540D\u79F0"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NODENAME", "\u8FD0\u884C\u65F6\u8282\u70B9\u7684\u8282\u70B9\u540D\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NODETYPE", "\u8282\u70B9\u7684\u8FD0\u884C\u65F6\uFF0C\u53D7\u652F\u6301\u7684\u503C\u4E3A WPS\u3001WESB\u3001WBM \u6216 WBSF"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NUMOFSERVERS", "\u6B64\u8282\u70B9\u5728\u90E8\u7F72\u73AF\u5883\u4E2D\u5C06\u5177\u6709\u7684\u670D\u52A1\u5668\u6570\u76EE"}, //$NON-NLS-1$
    {"WBITOPOLOGY_PATTERNNAME", "\u90E8\u7F72\u73AF\u5883\u7684\u6A21\u5F0F\u540D\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_ROLE", "\u90E8\u7F72\u73AF\u5883\uFF08\u62D3\u6251\uFF09\u89D2\u8272\u540D\u79F0"}, //$NON-NLS-1$
    {"WBITOPOLOGY_RUNTIME", "\u90E8\u7F72\u73AF\u5883\u7684\u7528\u9017\u53F7\u5206\u9694\u7684\u8FD0\u884C\u65F6\uFF0C\u53D7\u652F\u6301\u7684\u503C\u4E3A WPS\u3001WESB\u3001WBM \u6216 WBSF"}, //$NON-NLS-1$
    {"WBITOPOLOGY_VALIDATETOPOLOGY", "\u9A8C\u8BC1\u90E8\u7F72\u73AF\u5883"}, //$NON-NLS-1$
    {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "\u9A8C\u8BC1\u6240\u7ED9\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u4EE5\u4FDD\u6301\u4E00\u81F4\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_deleteDeploymentEnvDef", "\u5220\u9664\u6240\u6307\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "\u4ECE\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u4E2D\u9664\u53BB\u6240\u6307\u5B9A\u7684\u8282\u70B9\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_renameDeploymentEnvDef", "\u91CD\u547D\u540D\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "\u5728\u90E8\u7F72\u73AF\u5883\u5B9A\u4E49\u4E2D\u91CD\u547D\u540D\u6240\u6307\u5B9A\u7684\u8282\u70B9\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_showDeploymentEnvStatus", "\u663E\u793A\u6240\u6307\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u7684\u5F53\u524D\u72B6\u6001\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_startDeploymentEnv", "\u542F\u52A8\u6240\u6307\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_stopDeploymentEnv", "\u505C\u6B62\u6240\u6307\u5B9A\u7684\u90E8\u7F72\u73AF\u5883\u3002"}, //$NON-NLS-1$

    /* All descriptions for different pattern and runtimes are done below     */
    //BPM Patterns
    {"pattern.RemoteMessaging.desc", "\u8FDC\u7A0B\u6D88\u606F\u4F20\u9012\u6A21\u5F0F\u4E3A\u5E94\u7528\u7A0B\u5E8F\u90E8\u7F72\u5B9A\u4E49\u4E00\u4E2A\u96C6\u7FA4\uFF0C\u5E76\u4E3A\u6D88\u606F\u4F20\u9012\u57FA\u7840\u7ED3\u6784\u5B9A\u4E49\u4E00\u4E2A\u8FDC\u7A0B\u96C6\u7FA4\u3002 \u652F\u6301\u5E94\u7528\u7A0B\u5E8F\u5728\u5E94\u7528\u7A0B\u5E8F\u90E8\u7F72\u76EE\u6807\u96C6\u7FA4\u4E0A\u8FDB\u884C\u914D\u7F6E\u3002"}, //$NON-NLS-1$
    {"pattern.RemoteMessagingSupport.desc", "\u8FDC\u7A0B\u6D88\u606F\u4F20\u9012\u548C\u8FDC\u7A0B\u652F\u6301\u6A21\u5F0F\u4E3A\u5E94\u7528\u7A0B\u5E8F\u90E8\u7F72\u5B9A\u4E49\u4E00\u4E2A\u96C6\u7FA4\uFF0C\u4E3A\u6D88\u606F\u4F20\u9012\u57FA\u7840\u7ED3\u6784\u5B9A\u4E49\u4E00\u4E2A\u8FDC\u7A0B\u96C6\u7FA4\uFF0C\u4EE5\u53CA\u4E3A\u652F\u6301\u5E94\u7528\u7A0B\u5E8F\u5B9A\u4E49\u4E00\u4E2A\u8FDC\u7A0B\u96C6\u7FA4\u3002"}, //$NON-NLS-1$
    {"pattern.RemoteMessagingSupportWeb.desc", "\u8FDC\u7A0B\u6D88\u606F\u4F20\u9012\u3001\u8FDC\u7A0B\u652F\u6301\u548C Web \u6A21\u5F0F\u4E3A\u5E94\u7528\u7A0B\u5E8F\u90E8\u7F72\u5B9A\u4E49\u4E00\u4E2A\u96C6\u7FA4\uFF1B\u4E3A\u6D88\u606F\u4F20\u9012\u57FA\u7840\u7ED3\u6784\u5B9A\u4E49\u4E00\u4E2A\u8FDC\u7A0B\u96C6\u7FA4\uFF1B\u4E3A\u652F\u6301\u5E94\u7528\u7A0B\u5E8F\u5B9A\u4E49\u4E00\u4E2A\u8FDC\u7A0B\u96C6\u7FA4\uFF1B\u4EE5\u53CA\u4E3A Business Space \u548C REST \u670D\u52A1\u76F8\u5173\u7684 Web \u5E94\u7528\u7A0B\u5E8F\u5B9A\u4E49\u4E00\u4E2A\u96C6\u7FA4\u3002"}, //$NON-NLS-1$
    {"pattern.SingleCluster.desc", "\u5355\u4E2A\u96C6\u7FA4\u6A21\u5F0F\u662F\u6700\u7B80\u5355\u7684\u6A21\u5F0F\u3002 \u5B83\u5B9A\u4E49\u4E86\u4E00\u4E2A\u5E94\u7528\u7A0B\u5E8F\u90E8\u7F72\u76EE\u6807\u96C6\u7FA4\uFF0C\u5176\u4E2D\u5305\u62EC\u6D88\u606F\u4F20\u9012\u57FA\u7840\u7ED3\u6784\u548C\u652F\u6301\u5E94\u7528\u7A0B\u5E8F\u3002"}, //$NON-NLS-1$

    //BPM Runtimes
    {"runtime.BPMAPC.desc", "BPM Advanced Process Center"}, //$NON-NLS-1$
    {"runtime.BPMAPS.desc", "BPM Advanced Process Server"}, //$NON-NLS-1$
    {"runtime.BPMPC.desc", "BPM Process Center"}, //$NON-NLS-1$
    {"runtime.BPMPS.desc", "BPM Process Server"}, //$NON-NLS-1$
    {"runtime.BPMSPC.desc", "BPM Standard Process Center"}, //$NON-NLS-1$
    {"runtime.BPMSPS.desc", "BPM Standard Process Server"}, //$NON-NLS-1$

    //WBI/WPS Runtimes
    {"runtime.WAS.desc", "WebSphere Application Server"}, //$NON-NLS-1$
    {"runtime.WBM.desc", "WebSphere Business Monitor"}, //$NON-NLS-1$
    {"runtime.WBSF.desc", "WebSphere Business Services Fabric"}, //$NON-NLS-1$
    {"runtime.WESB.desc", "WebSphere Enterprise Service Bus"}, //$NON-NLS-1$
    {"runtime.WPS.desc", "WebSphere Process Server"}, //$NON-NLS-1$

    /* End of user text */
  };
}
