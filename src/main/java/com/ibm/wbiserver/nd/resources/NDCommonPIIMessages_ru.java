/*
 * Supplies the Russian-locale text for a set of message keys, each prefixed "NDCommon.", to the
 * standard Java resource bundle lookup. The class holds one static table of key/value pairs and
 * hands it to ListResourceBundle through getContents, which is its only link to the lookup
 * machinery. ResourceBundle.getBundle instantiates the class reflectively when the requested
 * locale resolves to "ru". ListResourceBundle then reads the table on first access and answers
 * later lookups from its own map. Keys not present here fall through to whatever parent bundle
 * getBundle has chained behind this one.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * The "_ru" suffix on the class name is what lets ResourceBundle.getBundle match this class to a
 * Russian locale for the base name without the suffix; renaming the class or moving it to another
 * package breaks that match silently, and lookups then fall back to the parent bundle instead of
 * failing. Extending ListResourceBundle means the only thing this class must supply is the
 * key/value table; key lookup, key enumeration and parent fallback all come from the superclass.
 */
public class NDCommonPIIMessages_ru extends ListResourceBundle {

      /**
       * Each inner array must hold exactly two elements, the String key first and its message
       * second, because ListResourceBundle reads position zero as the key and position one as the
       * value when it builds its lookup map; a null in either position makes that build throw
       * NullPointerException. If the same key appears twice, the later pair replaces the earlier
       * one in the map, so only the last occurrence is ever returned. The values are Java Unicode
       * escapes, decoded by the compiler into ordinary strings, so the source stays plain ASCII.
       * Numbered placeholders such as {0}, {1} and {2} are left untouched here; the bundle returns
       * the raw pattern, and filling them in is up to the caller that formats the message, so a
       * translated value must keep the same placeholder numbers as the key expects. The order of
       * pairs has no effect on lookup. The trailing //$NON-NLS-1$ markers are ordinary comments
       * with no runtime effect.
       */
      private static final Object[][] resources = {
            {
              "NDCommon.AddNodeToTopology",
                    "CWLDB9035I: \u0414\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0438\u0435 \u0443\u0437\u043B\u0430 {0} \u0432 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u044E {1}" //$NON-NLS-1$  
              },
              {
                "NDCommon.CEIDestClusterConfigured",
                "CWLDB9042I: \u0426\u0435\u043B\u0435\u0432\u043E\u0435 \u0440\u0430\u0441\u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 CEI \u0432 \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0435 {0} \u0431\u0443\u0434\u0435\u0442 \u043D\u0430\u0441\u0442\u0440\u043E\u0435\u043D\u043E \u0441 \u0438\u043C\u0435\u043D\u0435\u043C JNDI \u0444\u0430\u0431\u0440\u0438\u043A\u0438 \u044D\u043C\u0438\u0442\u0442\u0435\u0440\u0430 \u0438\u043D\u0444\u0440\u0430\u0441\u0442\u0440\u0443\u043A\u0442\u0443\u0440\u044B \u0441\u043E\u0431\u044B\u0442\u0438\u0439 {1}. " //$NON-NLS-1$  
                },
                {
                  "NDCommon.CEIDestServerConfigured",
                  "CWLDB9041I: \u0426\u0435\u043B\u0435\u0432\u043E\u0435 \u0440\u0430\u0441\u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 CEI \u043D\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 {0} \u0438 \u0443\u0437\u0435\u043B {1} \u0431\u0443\u0434\u0443\u0442 \u043D\u0430\u0441\u0442\u0440\u043E\u0435\u043D\u044B \u0441 \u0438\u043C\u0435\u043D\u0435\u043C JNDI \u0444\u0430\u0431\u0440\u0438\u043A\u0438 \u044D\u043C\u0438\u0442\u0442\u0435\u0440\u0430 \u0438\u043D\u0444\u0440\u0430\u0441\u0442\u0440\u0443\u043A\u0442\u0443\u0440\u044B \u0441\u043E\u0431\u044B\u0442\u0438\u0439 {2}. " //$NON-NLS-1$  
                  },
                  {
                    "NDCommon.CEIDestServerInvalid",
                    "CWLDB9043W: \u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0446\u0435\u043B\u0435\u0432\u043E\u0439 \u043E\u0431\u044A\u0435\u043A\u0442 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u043D\u0444\u0440\u0430\u0441\u0442\u0440\u0443\u043A\u0442\u0443\u0440\u044B \u0441\u043E\u0431\u044B\u0442\u0438\u0439 \u043E\u0431\u0449\u0435\u0433\u043E \u0444\u043E\u0440\u043C\u0430\u0442\u0430. \u042D\u0442\u043E \u0435\u0434\u0438\u043D\u0441\u0442\u0432\u0435\u043D\u043D\u044B\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 {0}, \u0434\u043B\u044F \u043A\u043E\u0442\u043E\u0440\u043E\u0433\u043E \u043D\u0435 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D \u0443\u0437\u0435\u043B \u0438\u043B\u0438 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043E \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u0443\u0437\u043B\u043E\u0432. " //$NON-NLS-1$                    
                    },
                    {
                      "NDCommon.ComponentConfigured",
                      "CWLDB9030I: \u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430 {0} \u0432 \u0446\u0435\u043B\u0435\u0432\u043E\u043C \u043E\u0431\u044A\u0435\u043A\u0442\u0435 {1}" //$NON-NLS-1$  
                      },
                      {
                        "NDCommon.ConfigureComponent",
                              "CWLDB9013I: \u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0435 {0} \u0432 \u0441\u0440\u0435\u0434\u0435 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {1}." //$NON-NLS-1$
                              },
                              {
                                "NDCommon.ConfigureComponentFailed",
                                "CWLDB9014E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043D\u0430\u0441\u0442\u0440\u043E\u0438\u0442\u044C \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442 {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}." //$NON-NLS-1$
                                },
                                {
                                  "NDCommon.ConfigureTopology",
                                  "CWLDB9015I: \u0421\u043E\u0437\u0434\u0430\u0435\u0442\u0441\u044F \u0441\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}." //$NON-NLS-1$
                                  },
                                  {
                                    "NDCommon.ConfigureTopologyFailed",
                                    "CWLDB9016E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}. \u0412 \u0441\u043B\u0443\u0447\u0430\u0435 \u0441\u043E\u043C\u043D\u0435\u043D\u0438\u0439 \u043E\u0442\u043C\u0435\u043D\u0438\u0442\u0435 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F \u0438 \u043D\u0435 \u0441\u043E\u0445\u0440\u0430\u043D\u044F\u0439\u0442\u0435 \u043E\u0448\u0438\u0431\u043E\u0447\u043D\u0443\u044E \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044E \u0432 \u0433\u043B\u0430\u0432\u043D\u043E\u043C \u0445\u0440\u0430\u043D\u0438\u043B\u0438\u0449\u0435." //$NON-NLS-1$
                                    },
                                    {
                                      "NDCommon.ConfigureTopologySuccess",
                                      "CWLDB9051W: \u0421\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0} \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0441\u043E\u0437\u0434\u0430\u043D\u0430." //$NON-NLS-1$  
                                      },
                                      {
                                        "NDCommon.CreateAuthAlias",
                                              "CWLDB9022I: \u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u043F\u0441\u0435\u0432\u0434\u043E\u043D\u0438\u043C\u0430 \u0438\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u0438 {0} \u0434\u043B\u044F \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430 {1}." //$NON-NLS-1$
                                              },
                                              {
                                                "NDCommon.CreateCluster",
                                                "CWLDB9009I: \u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0430 {0}." //$NON-NLS-1$
                                                },
                                                {
                                                  "NDCommon.CreateClusterFailed",
                                                  "CWLDB9011E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u043A\u043B\u0430\u0441\u0442\u0435\u0440 {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}." //$NON-NLS-1$
                                                  },
                                                  {
                                                    "NDCommon.CreateClusterMember",
                                                    "CWLDB9010I: \u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u0447\u043B\u0435\u043D\u0430 \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0430 {0} \u043D\u0430 \u0443\u0437\u043B\u0435 {1} \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0430 {2}." //$NON-NLS-1$
                                                    },
                                                    {
                                                      "NDCommon.CreateClusterMemberFailed",
                                                      "CWLDB9012E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u0447\u043B\u0435\u043D \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0430 {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}." //$NON-NLS-1$
                                                      },
                                                      {
                                                        "NDCommon.CustomTopology",
                                                              "CWLDB9003W: \u0422\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u044F \u0432 \u044F\u0447\u0435\u0439\u043A\u0435 \u044F\u0432\u043B\u044F\u0435\u0442\u0441\u044F \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u043E\u0439. \u0414\u043B\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438 \u044D\u0442\u043E\u0439 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438 \u043D\u0435\u043B\u044C\u0437\u044F \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u043F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u0443 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0438 \u0438\u043B\u0438 PMT." //$NON-NLS-1$
                                                              },
                                                              {
                                                                "NDCommon.DatasourceConfigured",
                                                                "CWLDB9021I: \u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u0438\u0441\u0442\u043E\u0447\u043D\u0438\u043A\u0430 \u0434\u0430\u043D\u043D\u044B\u0445 {0} \u0432 \u043E\u0431\u043B\u0430\u0441\u0442\u0438 {1}" //$NON-NLS-1$  
                                                                },
                                                                {
                                                                  "NDCommon.ImportNode",
                                                                  "CWLDB9034I: \u0418\u043C\u043F\u043E\u0440\u0442 \u0443\u0437\u043B\u0430 {0} \u0432 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u044E {1}" //$NON-NLS-1$  
                                                                  },
                                                                  {
                                                                    "NDCommon.MoreThanOneTopology",
                                                                    "CWLDB9001E: \u0412 \u044F\u0447\u0435\u0439\u043A\u0435 \u043E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u043E \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0439. \u041D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u043E \u0443\u043A\u0430\u0437\u0430\u0442\u044C \u0438\u043C\u044F \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438 \u0434\u043B\u044F \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0438\u044F \u0443\u0437\u043B\u043E\u0432." //$NON-NLS-1$
                                                                    },
                                                                    {
                                                                      "NDCommon.NoNodeFound",
                                                                      "CWLDB9040W: \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043D\u0430\u0439\u0442\u0438 \u0443\u0437\u0435\u043B {0} \u0432 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0438 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {1};" //$NON-NLS-1$
                                                                      },
                                                                      {
                                                                        "NDCommon.NoNodeFoundInRoleToRemove",
                                                                              "CWLDB9046W:  \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0443\u0434\u0430\u043B\u0438\u0442\u044C \u0443\u0437\u0435\u043B {0}, \u0442\u0430\u043A \u043A\u0430\u043A \u043E\u043D \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D \u0432 topologyRole {1}. " //$NON-NLS-1$
                                                                              },
                                                                              {
                                                                                "NDCommon.NoNodeFoundInRoleToRename",
                                                                                      "CWLDB9045W:  \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u0442\u044C \u0443\u0437\u0435\u043B {0}, \u0442\u0430\u043A \u043A\u0430\u043A \u043E\u043D \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D \u0432 topologyRole {1}." //$NON-NLS-1$
                                                                                      },
                                                                                      {
                                                                                        "NDCommon.NoRoleFound",
                                                                                        "CWLDB9047W:  \u0420\u043E\u043B\u044C topologyRole {0} \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u0430 \u0432 \u0434\u0430\u043D\u043D\u043E\u0439 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438." //$NON-NLS-1$
                                                                                        },
                                                                                        {
                                                                                          "NDCommon.NoTopologyFound",
                                                                                          "CWLDB9005W: \u0422\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438 \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B \u0432 \u044F\u0447\u0435\u0439\u043A\u0435. " //$NON-NLS-1$
                                                                                          },
                                                                                          {
                                                                                            "NDCommon.NodeNotPartOfTopology",
                                                                                            "CWLDB9007W: \u0414\u043E\u0431\u0430\u0432\u043B\u044F\u0435\u043C\u044B\u0439 \u0443\u0437\u0435\u043B \u043D\u0435 \u044F\u0432\u043B\u044F\u0435\u0442\u0441\u044F \u0447\u0430\u0441\u0442\u044C\u044E \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438. " //$NON-NLS-1$
                                                                                            },
                                                                                            {
                                                                                              "NDCommon.NodeRenameSucceed",
                                                                                              "CWLDB9038I: \u0423\u0437\u0435\u043B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u043F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u043D \u0441 {0} \u0432 {1};" //$NON-NLS-1$
                                                                                              },
                                                                                              {
                                                                                                "NDCommon.PatternDoesNotMatch",
                                                                                                "CWLDB9004W: \u0428\u0430\u0431\u043B\u043E\u043D \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438 \u043D\u0435 \u0441\u043E\u043E\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0448\u0430\u0431\u043B\u043E\u043D\u0443 \u0432 \u044F\u0447\u0435\u0439\u043A\u0435. " //$NON-NLS-1$
                                                                                                },
                                                                                                {
                                                                                                  "NDCommon.RoleBeingConfigured",
                                                                                                  "CWLDB9028I: \u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u0440\u043E\u043B\u0438 {0} \u0441 \u0434\u0430\u043D\u043D\u044B\u043C \u0443\u0447\u0430\u0441\u0442\u043D\u0438\u043A\u043E\u043C {1}" //$NON-NLS-1$  
                                                                                                  },
                                                                                                  {
                                                                                                    "NDCommon.RoleMemberConfigured",
                                                                                                    "CWLDB9029I: \u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u0443\u0447\u0430\u0441\u0442\u043D\u0438\u043A\u0430 \u0440\u043E\u043B\u0438 {0} \u0441 \u0438\u043C\u0435\u043D\u0435\u043C \u0448\u0430\u0431\u043B\u043E\u043D\u0430 {1}" //$NON-NLS-1$  
                                                                                                    },
                                                                                                    {
                                                                                                      "NDCommon.SIBusConfiguration",
                                                                                                      "CWLDB9032I: \u0421\u0432\u0435\u0434\u0435\u043D\u0438\u044F \u043E \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 SIBus: \u0438\u043C\u044F: {0}, \u0438\u0441\u0442\u043E\u0447\u043D\u0438\u043A \u0434\u0430\u043D\u043D\u044B\u0445: {1}, authAlias: {2}" //$NON-NLS-1$  
                                                                                                      },
                                                                                                      {
                                                                                                        "NDCommon.StartTopology",
                                                                                                        "CWLDB9026I: \u0417\u0430\u043F\u0443\u0441\u043A \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}." //$NON-NLS-1$
                                                                                                        },
                                                                                                        {
                                                                                                          "NDCommon.StopTopology",
                                                                                                          "CWLDB9027I: \u041E\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0430 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}." //$NON-NLS-1$
                                                                                                          },
                                                                                                          {
                                                                                                            "NDCommon.TopologyAlreadyConfigured",
                                                                                                            "CWLDB9037W: \u041E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0} \u0443\u0436\u0435 \u043D\u0430\u0441\u0442\u0440\u043E\u0435\u043D\u043E. \u041E\u043F\u0435\u0440\u0430\u0446\u0438\u044E {1} \u043D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0432\u044B\u043F\u043E\u043B\u043D\u0438\u0442\u044C." //$NON-NLS-1$
                                                                                                            },
                                                                                                            {
                                                                                                              "NDCommon.TopologyConfigurationComplete",
                                                                                                              "CWLDB9033I: \u0412\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u0435 \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438 \u0432 \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u0435\u0439 \u0441\u0442\u0430\u0434\u0438\u0438 {0}" //$NON-NLS-1$  
                                                                                                              },
                                                                                                              {
                                                                                                                "NDCommon.TopologyDatasourceConfiguration",
                                                                                                                "CWLDB9031I: \u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u0438\u0441\u0442\u043E\u0447\u043D\u0438\u043A\u0430 \u0434\u0430\u043D\u043D\u044B\u0445 \u0441\u043E \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u043C\u0438 \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430\u043C\u0438: {0}" //$NON-NLS-1$  
                                                                                                                },
                                                                                                                {
                                                                                                                  "NDCommon.TopologyExportFailed",
                                                                                                                  "CWLDB9024E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u044D\u043A\u0441\u043F\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$  
                                                                                                                  },
                                                                                                                  {
                                                                                                                    "NDCommon.TopologyExportFailed2",
                                                                                                                    "CWLDB9048E: \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u044D\u043A\u0441\u043F\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}, \u0442\u0430\u043A \u043A\u0430\u043A \u043A\u0430\u0442\u0430\u043B\u043E\u0433 {1} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0435\u0440\u0435\u0437\u0430\u043F\u0438\u0441\u0430\u0442\u044C \u043A\u0430\u0442\u0430\u043B\u043E\u0433, \u0442\u0430\u043A \u043A\u0430\u043A \u043F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 \u043F\u0435\u0440\u0435\u0437\u0430\u043F\u0438\u0441\u0438 \u0440\u0430\u0432\u0435\u043D false." //$NON-NLS-1$
                                                                                                                    },
                                                                                                                    {
                                                                                                                      "NDCommon.TopologyImportFailed",
                                                                                                                      "CWLDB9023E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0438\u043C\u043F\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0438\u0437 {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$  
                                                                                                                      },
                                                                                                                      {
                                                                                                                        "NDCommon.TopologyIsInState",
                                                                                                                        "CWLDB9008I: \u0421\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0} \u0448\u0430\u0431\u043B\u043E\u043D\u0430 {1} \u043D\u0430\u0445\u043E\u0434\u0438\u0442\u0441\u044F \u0432 \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u0438 {2}." //$NON-NLS-1$
                                                                                                                        },
                                                                                                                        {
                                                                                                                          "NDCommon.TopologyIsInvalid",
                                                                                                                          "CWLDB9025E: \u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u0430\u044F \u0441\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}." //$NON-NLS-1$
                                                                                                                          },
                                                                                                                          {
                                                                                                                            "NDCommon.TopologyListNotEmpty",
                                                                                                                            "CWLDB9049E: \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0443\u0437\u0435\u043B \u0432 \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438, \u0442\u0430\u043A \u043A\u0430\u043A \u044F\u0447\u0435\u0439\u043A\u0430 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0439." //$NON-NLS-1$
                                                                                                                            },
                                                                                                                            {
                                                                                                                              "NDCommon.TopologyListNull",
                                                                                                                              "CWLDB9002W: \u041A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044F \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u043D\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u043D\u0438 \u043E\u0434\u043D\u043E\u0439 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438. \u042D\u0442\u043E\u0442 \u0443\u0437\u0435\u043B \u043D\u0435\u043B\u044C\u0437\u044F \u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432 \u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u044E." //$NON-NLS-1$
                                                                                                                              },
                                                                                                                              {
                                                                                                                                "NDCommon.TopologyNotFound",
                                                                                                                                "CWLDB9036W: \u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u043E \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}." //$NON-NLS-1$  
                                                                                                                                },
                                                                                                                                {
                                                                                                                                  "NDCommon.TopologyPartiallyStarted",
                                                                                                                                  "CWLDB9017W: \u0421\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0} \u043D\u0435 \u0437\u0430\u043F\u0443\u0448\u0435\u043D\u0430 \u043F\u043E\u043B\u043D\u043E\u0441\u0442\u044C\u044E. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$
                                                                                                                                  },
                                                                                                                                  {
                                                                                                                                    "NDCommon.TopologyPartiallyStopped",
                                                                                                                                    "CWLDB9019W: \u0421\u0440\u0435\u0434\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0} \u043D\u0435 \u043E\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u0430 \u043F\u043E\u043B\u043D\u043E\u0441\u0442\u044C\u044E. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$
                                                                                                                                    },
                                                                                                                                    {
                                                                                                                                      "NDCommon.TopologyRenameSucceed",
                                                                                                                                      "CWLDB9039I: \u041E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u043F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u043D\u043E \u0441 {0} \u0432 {1};" //$NON-NLS-1$
                                                                                                                                      },
                                                                                                                                      {
                                                                                                                                        "NDCommon.TopologyRoleOutOfSync",
                                                                                                                                        "CWLDB9050W: \u0420\u043E\u043B\u044C {0} \u043D\u0435 \u0441\u0438\u043D\u0445\u0440\u043E\u043D\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u043D\u0430 \u0441 \u0446\u0435\u043B\u0435\u0432\u044B\u043C \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u043C \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {1}. " //$NON-NLS-1$
                                                                                                                                        },
                                                                                                                                        {
                                                                                                                                          "NDCommon.TopologyStartFailed",
                                                                                                                                          "CWLDB9018E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0437\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$
                                                                                                                                          },
                                                                                                                                          {
                                                                                                                                            "NDCommon.TopologyStopFailed",
                                                                                                                                            "CWLDB9020E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043E\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C \u0441\u0440\u0435\u0434\u0443 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: {1}" //$NON-NLS-1$
                                                                                                                                            },
                                                                                                                                            {
                                                                                                                                              "NDCommon.WBMAlreadyConfigured",
                                                                                                                                              "CWLDB9044W: \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0441\u0440\u0435\u0434\u044B \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F {0}, \u0442\u0430\u043A \u043A\u0430\u043A WebSphere Business Monitor \u043D\u0435 \u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u0441\u0440\u0435\u0434 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0432 \u043E\u0434\u043D\u043E\u0439 \u044F\u0447\u0435\u0439\u043A\u0435. " //$NON-NLS-1$
                                                                                                                                              }
                                };

      /**
       * This is the only constructor, no argument allowed.
       */
      public NDCommonPIIMessages_ru(){
          // Delegates to ListResourceBundle's protected no-argument constructor. The public
          // no-argument signature matters more than the body, because ResourceBundle.getBundle
          // creates locale bundles by reflection and needs such a constructor to be accessible.
          // Adding parameters or narrowing visibility would make getBundle skip or fail on this
          // class.
          super();
      }



      /**
       * Called by ListResourceBundle when it first needs a key, to build its internal lookup map;
       * after that, lookups are answered from the map and this method is not consulted again for
       * that instance.
       */
      public Object[][] getContents() {
          // Returns the static table itself rather than a copy, so every instance of this bundle
          // reads the same array. Edits to the key/value pairs belong in the field initializer
          // above, not here.
          return resources;
      }

      


}
