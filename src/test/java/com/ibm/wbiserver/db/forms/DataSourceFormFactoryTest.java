/*
 * Loads the database component definitions and builds a data source form for one component. The
 * tests check the values each field starts with and how the form follows a change of its
 * provider's database type. The alias, provider and properties are all reached through one
 * DataSourceForm, so a change made on the provider shows in the form's properties.
 */
package com.ibm.wbiserver.db.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.db.forms.impl.PatternHelper;
import com.ibm.wbiserver.db.resources.DbComponent;
import com.ibm.wbiserver.db.resources.DbResourcesFactory;
import com.ibm.websphere.management.Session;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DataSourceFormFactoryTest {

    @Test
    void everyComponentHasEveryDatabaseType() {
        // The map is raw, so values are cast to DbComponent. Each of the 13 components must offer
        // an XA data source provider for all three database types, and a failure message names the
        // component and the type.
        Map components = DbResourcesFactory.load();
        assertEquals(13, components.size());
        for (Object comp : components.values()) {
            for (String dbType : new String[] {"DB2_UNIVERSAL", "Oracle", "MSSQLSERVER_MICROSOFT"}) {
                assertNotNull(((DbComponent) comp).getDbProvider(dbType, "XA data source"), comp + " " + dbType);
            }
        }
    }

    /** The Business Space form that a new DE gets: every getter TopologyUtil.createDataSrc reads is set. */
    @Test
    void businessSpaceFormIsCompleteAndFollowsItsProvider() throws Exception {
        // The alias name is built from the scope's cluster name plus _BSpace_DBAlias, so
        // Cluster=DE1.WebApp gives DE1.WebApp_BSpace_DBAlias.
        DataSourceForm form = DataSourceFormFactory.INSTANCE.create("WBI_BSPACE", "Cluster=DE1.WebApp", new Session());
        assertEquals("WBI_BSPACE", form.getComponent().getValue());
        AuthAliasForm alias = form.getAuthAlias();
        assertEquals("DE1.WebApp_BSpace_DBAlias", alias.getName().getValue());
        assertNotNull(alias.getUsername());
        assertNotNull(alias.getPassword());
        assertNotNull(alias.getDescription().getValue());
        assertEquals("jdbc/BusinessSpaceDB", form.getAttribute("jndiName").getValue());
        assertEquals("50000", form.getProperty("portNumber").getValue());
        assertFalse(form.getConnPoolAttributes().isEmpty());
        assertEquals("true", form.getCreateTable().getValue());
        assertEquals("IBMBUSSP", form.getSchemaName().getValue());
        DbProviderForm provider = form.getDbProvider();
        assertEquals("Cluster=DE1.WebApp", provider.getScope().getValue());
        assertEquals("DB2_UNIVERSAL", provider.getDatabaseType().getValue());
        assertEquals("XA data source", provider.getImplementationType().getValue());
        assertTrue(provider.getClasspath().getValue().endsWith("db2jcc4.jar"));
        // isUpdated stays false for values the factory filled in and turns true only once a value
        // is set.
        assertFalse(provider.getDatabaseType().isUpdated());

        // Alias-name patterns are keyed by component. The generated name must match the WBI_BSPACE
        // list and must not match the WBI_BPC list.
        Map patterns = PatternHelper.getPatterns("dsAuthAlias");
        assertTrue(PatternHelper.matchPatterns(alias.getName().getValue(), (List) patterns.get("WBI_BSPACE")));
        assertFalse(PatternHelper.matchPatterns(alias.getName().getValue(), (List) patterns.get("WBI_BPC")));

        // a new database type brings its own data source properties
        provider.getDatabaseType().setValue("Oracle");
        // Changing the type to Oracle replaces the form's properties, so URL appears and
        // portNumber is gone. The classpath also moves to the Oracle driver jar.
        assertTrue(provider.getDatabaseType().isUpdated());
        assertNotNull(form.getProperty("URL"));
        assertNull(form.getProperty("portNumber"));
        assertTrue(provider.getClasspath().getValue().endsWith("ojdbc6.jar"));
    }
}
