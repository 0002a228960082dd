/*
 * Supplies the same kind of fixed, key-addressed display-string table for the zh_TW locale,
 * meaning language "zh" with country "TW". For such a locale, ResourceBundle.getBundle tries this
 * class before the language-only _zh class and links the _zh bundle in as this bundle's parent.
 * Any key missing here would therefore be answered from that table. Both tables list the same 45
 * keys in the same order, so every lookup is answered here without falling back. The only call
 * path is getBundle, then a key lookup, then getContents, which supplies the rows for the bundle's
 * internal map.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies the lookup logic. An unknown key gives null from handleGetObject,
 * and getObject or getString then try the parent bundles before throwing MissingResourceException.
 * The name must end in "_zh_TW" exactly, language lowercase and country uppercase, because
 * getBundle builds candidate class names from the locale. The class is created reflectively, so it
 * needs to stay public with a usable no-argument constructor, as the implicit one is.
 */
public class NDCommonPIINonMessages_zh_TW extends ListResourceBundle
{
  /**
   * Runs from ListResourceBundle's lookup-building step, once per bundle instance, on the first
   * request for a key or for the key set. Every row is put into a HashMap, so row order never
   * affects which value a key returns. A repeated key keeps only its last row's value.
   */
  @Override
public Object[][] getContents()
  {
    // Returns the shared static table directly. Every row must be exactly a String key followed by
    // a non-null value. A non-String key raises a ClassCastException while the map is built, and a
    // null in either position raises a NullPointerException, so one broken row makes every lookup
    // in this bundle fail.
    return resources;
  }
  
  private static final Object[][] resources = {
    /* Start of user text */
    {"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "\u5C07\u7BC0\u9EDE\u65B0\u589E\u81F3\u6307\u5B9A\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u4E2D\u7684\u89D2\u8272"}, //$NON-NLS-1$
    {"WBITOPOLOGY_COMMANDGROUP_DESC", "\u7528\u65BC\u914D\u7F6E\u300CWBI \u62D3\u8E7C (\u90E8\u7F72\u74B0\u5883)\u300D\u7684\u6307\u4EE4\u6E05\u55AE"}, //$NON-NLS-1$
    {"WBITOPOLOGY_COMMANDGROUP_TITLE", "WBI \u62D3\u8E7C (\u90E8\u7F72\u74B0\u5883) \u7BA1\u7406\u6307\u4EE4\t"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CONFIGURETOPOLOGY", "\u914D\u7F6E\u300CWBI \u90E8\u7F72\u74B0\u5883\u300D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "\u914D\u7F6E\u73FE\u6709\u90E8\u7F72\u74B0\u5883\u4E26\u7522\u751F\u76F8\u95DC\u8CC7\u6E90\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "\u5EFA\u7ACB\u65B0\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_DBDESIGN", "\u4EE5\u9017\u9EDE\u5340\u9694\u7684\u8CC7\u6599\u5EAB\u8A2D\u8A08\u6A94 (\u7528\u65BC\u5EFA\u7ACB\u62D3\u8E7C)\uFF0C\u53EF\u50B3\u905E\u6BCF\u500B\u6A94\u6848\u7684\u5B8C\u6574\u8DEF\u5F91\u540D\u7A31"}, //$NON-NLS-1$
    {"WBITOPOLOGY_EXPORTTOPOLOGY", "\u532F\u51FA\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "\u6703\u5C07\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u532F\u51FA\u81F3\u7684\u6A94\u6848\u4F4D\u7F6E\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "\u64F7\u53D6\u300C\u90E8\u7F72\u578B\u6A23\u300D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "\u64F7\u53D6\u300C\u90E8\u7F72\u74B0\u5883\u300D\u578B\u6A23 (\u5982\u679C\u5728\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u4E2D)\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY", "\u532F\u5165\u300CWBI \u90E8\u7F72\u74B0\u5883\u300D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "\u5C07\u6307\u5B9A\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u532F\u5165\u6B64\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "\u8981\u532F\u5165\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u6A94\u6848\u8DEF\u5F91\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NAME", "\u90E8\u7F72\u74B0\u5883\u540D\u7A31"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NODENAME", "\u57F7\u884C\u6642\u671F\u7BC0\u9EDE\u7684\u300C\u7BC0\u9EDE\u540D\u7A31\u300D\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NODETYPE", "\u7BC0\u9EDE\u7684\u300C\u57F7\u884C\u6642\u671F\u985E\u578B\u300D\uFF0C\u652F\u63F4\u503C\u70BA WPS\u3001WESB\u3001WBM \u6216 WBSF"}, //$NON-NLS-1$
    {"WBITOPOLOGY_NUMOFSERVERS", "\u6B64\u7BC0\u9EDE\u5728\u300C\u90E8\u7F72\u74B0\u5883\u300D\u4E2D\u5C07\u5177\u6709\u7684\u4F3A\u670D\u5668\u6578\u76EE"}, //$NON-NLS-1$
    {"WBITOPOLOGY_PATTERNNAME", "\u300C\u90E8\u7F72\u74B0\u5883\u300D\u7684\u578B\u6A23\u540D\u7A31\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_ROLE", "\u300C\u90E8\u7F72\u74B0\u5883 (\u62D3\u8E7C)\u300D\u89D2\u8272\u540D\u7A31"}, //$NON-NLS-1$
    {"WBITOPOLOGY_RUNTIME", "\u4EE5\u9017\u9EDE\u5340\u9694\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u57F7\u884C\u6642\u671F\uFF0C\u652F\u63F4\u503C\u70BA WPS\u3001WESB\u3001WBM \u6216 WBSF"}, //$NON-NLS-1$
    {"WBITOPOLOGY_VALIDATETOPOLOGY", "\u9A57\u8B49\u300C\u90E8\u7F72\u74B0\u5883\u300D"}, //$NON-NLS-1$
    {"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "\u9A57\u8B49\u7D66\u5B9A\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u662F\u5426\u4E00\u81F4\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_deleteDeploymentEnvDef", "\u522A\u9664\u6307\u5B9A\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "\u5F9E\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u4E2D\u79FB\u9664\u6307\u5B9A\u7684\u7BC0\u9EDE\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_renameDeploymentEnvDef", "\u91CD\u65B0\u547D\u540D\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "\u91CD\u65B0\u547D\u540D\u300C\u90E8\u7F72\u74B0\u5883\u300D\u5B9A\u7FA9\u4E2D\u7684\u6307\u5B9A\u7BC0\u9EDE\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_showDeploymentEnvStatus", "\u986F\u793A\u6307\u5B9A\u300C\u90E8\u7F72\u74B0\u5883\u300D\u7684\u73FE\u884C\u72C0\u614B\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_startDeploymentEnv", "\u555F\u52D5\u6307\u5B9A\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u3002"}, //$NON-NLS-1$
    {"WBITOPOLOGY_stopDeploymentEnv", "\u505C\u6B62\u6307\u5B9A\u7684\u300C\u90E8\u7F72\u74B0\u5883\u300D\u3002"}, //$NON-NLS-1$

    /* All descriptions for different pattern and runtimes are done below     */
    //BPM Patterns
    {"pattern.RemoteMessaging.desc", "\u9060\u7AEF\u50B3\u8A0A\u578B\u6A23\u5B9A\u7FA9\u4E00\u500B\u7528\u65BC\u61C9\u7528\u7A0B\u5F0F\u90E8\u7F72\u7684\u53E2\u96C6\uff0c\u4EE5\u53CA\u4E00\u500B\u7528\u65BC\u50B3\u8A0A\u57FA\u790E\u67B6\u69CB\u7684\u9060\u7AEF\u53E2\u96C6\u3002 \u652F\u63F4\u61C9\u7528\u7A0B\u5F0F\u6703\u914D\u7F6E\u5728\u61C9\u7528\u7A0B\u5F0F\u90E8\u7F72\u76EE\u6A19\u53E2\u96C6\u4E2D\u3002"}, //$NON-NLS-1$
    {"pattern.RemoteMessagingSupport.desc", "\u9060\u7AEF\u50B3\u8A0A\u53CA\u9060\u7AEF\u652F\u63F4\u578B\u6A23\u53EF\u5B9A\u7FA9\u4E00\u500B\u7528\u65BC\u61C9\u7528\u7A0B\u5F0F\u90E8\u7F72\u7684\u53E2\u96C6\u3001\u4E00\u500B\u7528\u65BC\u50B3\u8A0A\u57FA\u790E\u67B6\u69CB\u7684\u9060\u7AEF\u53E2\u96C6\uff0c\u4EE5\u53CA\u4E00\u500B\u7528\u65BC\u652F\u63F4\u61C9\u7528\u7A0B\u5F0F\u7684\u9060\u7AEF\u53E2\u96C6\u3002"}, //$NON-NLS-1$
    {"pattern.RemoteMessagingSupportWeb.desc", "\u9060\u7AEF\u50B3\u8A0A\u3001\u9060\u7AEF\u652F\u63F4\u548C Web \u578B\u6A23\u53EF\u5B9A\u7FA9\u4E00\u500B\u7528\u65BC\u61C9\u7528\u7A0B\u5F0F\u90E8\u7F72\u7684\u53E2\u96C6\uff1B\u4E00\u500B\u7528\u65BC\u50B3\u8A0A\u57FA\u790E\u67B6\u69CB\u7684\u9060\u7AEF\u53E2\u96C6\uff1B\u4E00\u500B\u7528\u65BC\u652F\u63F4\u61C9\u7528\u7A0B\u5F0F\u7684\u9060\u7AEF\u53E2\u96C6\uff1B\u4EE5\u53CA\u4E00\u500B\u7528\u65BC\u8207 Business Space \u53CA REST \u670D\u52D9\u76F8\u95DC\u7684 Web \u61C9\u7528\u7A0B\u5F0F\u7684\u53E2\u96C6\u3002"}, //$NON-NLS-1$
    {"pattern.SingleCluster.desc", "\u55AE\u4E00\u53E2\u96C6\u578B\u6A23\u662F\u6700\u7C21\u55AE\u7684\u578B\u6A23\u3002 \u5B83\u5B9A\u7FA9\u4E00\u500B\u61C9\u7528\u7A0B\u5F0F\u90E8\u7F72\u76EE\u6A19\u53E2\u96C6\uff0c\u8A72\u53E2\u96C6\u5305\u542B\u50B3\u8A0A\u57FA\u790E\u67B6\u69CB\u548C\u652F\u63F4\u61C9\u7528\u7A0B\u5F0F\u3002"}, //$NON-NLS-1$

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
