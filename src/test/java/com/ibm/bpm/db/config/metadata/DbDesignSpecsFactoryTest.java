/*
 * Round-trips a database design: it writes a two-component design map to a temporary file through
 * DatasourceConfigHelper, reads it back through DbDesignSpecsFactory and checks the derived app
 * server metadata and validation errors. Values of the complete WBI_BSPACE component are traced
 * into provider, data source, auth alias and database properties, while the WBI_CEI_ME component
 * is left short so that validate reports errors.
 */
package com.ibm.bpm.db.config.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpm.db.config.exceptions.DbDesignException;
import com.ibm.bpm.db.config.metadata.helpers.DatasourceConfigHelper;
import com.ibm.bpm.db.config.utilities.MetadataUtils;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DbDesignSpecsFactoryTest {

    /**
     * JUnit creates this directory before the test and deletes it afterwards, so the design file
     * written into it does not outlive the run.
     */
    @TempDir
    Path dir;

    /** A design that DatasourceConfigHelper wrote, read back. */
    @Test
    void readsBackWrittenDesign() throws Exception {
        Map<String, String> bspace = new HashMap<String, String>();
        // Alternating keys and values that the loop reads in pairs; an odd length would make the
        // last key throw ArrayIndexOutOfBoundsException.
        String[] fields = {"componentName", "BSpace", "name", "DB2", "platform", "distributed",
            "providerType", "DB2 Universal JDBC Driver Provider", "implType", "XA data source",
            "universal_jdbc_driver_path", "${WAS_INSTALL_ROOT}/jdbcdrivers/DB2", "databaseName", "CMNDB",
            "serverName", "dbhost", "portNumber", "50000", "schemaName", "IBMBUSSP", "createTables", "true",
            "tablespace[AUDITLOG]", "AUDITLOG", "userName", "db2inst1", "password", "{xor}Lz4sLCgwLTs="};
        for (int i = 0; i < fields.length; i += 2) {
            bspace.put(fields[i], fields[i + 1]);
        }
        Map<String, String> cei = new HashMap<String, String>();
        cei.put("name", "SQL Server");
        cei.put("providerType", "Microsoft SQL Server JDBC Driver");
        cei.put("version", "2008");
        cei.put("portNumber", "14x3");
        Map<String, Map<String, String>> design = new HashMap<String, Map<String, String>>();
        design.put("WBI_BSPACE", bspace);
        design.put("WBI_CEI_ME", cei);
        // The third argument is the design name that getDbDesignName must return once the file is
        // read back.
        File file = new File(DatasourceConfigHelper.createDBDesignFile("bpm.advanced.nd.topology",
                dir.toString(), "bpm.config.nd.dbDesign", design));

        DbDesignSpecs specs = DbDesignSpecsFactory.INSTANCE.create(file, "/was");
        assertEquals("bpm.config.nd.dbDesign", specs.getDbDesignName());
        // A component absent from the design yields null rather than an exception.
        assertNull(specs.getComponentSpecs("WBI_BPC"));

        AppServerMetadata meta = AppServerMetadataFactory.INSTANCE.create(
                specs.getComponentSpecs("WBI_BSPACE").getMetadataSpecs());
        // The lookup key is provider type, platform and version joined with no separator, and that
        // key must map to DB2_UNIVERSAL.
        assertEquals("DB2_UNIVERSAL", Constants.OLD_DBTYPE_MAP.get(
                meta.getProviderType() + meta.getDbPlatform() + meta.getDbVersion()));
        // The expected classpath is the universal_jdbc_driver_path value with /db2jcc4.jar
        // appended.
        assertEquals("${WAS_INSTALL_ROOT}/jdbcdrivers/DB2/db2jcc4.jar",
                MetadataUtils.getPropValue(meta.getJdbcProviderProperties(), "classpath"));
        List<Property> ds = meta.getDatasourceProperties();
        assertEquals("4", MetadataUtils.getPropValue(ds, "driverType"));
        assertEquals("true", MetadataUtils.getPropValue(ds, "createTables"));
        // The password string must reach the auth alias properties unchanged, while the check
        // below expects it to be absent from the database specs.
        assertEquals("{xor}Lz4sLCgwLTs=", MetadataUtils.getPropValue(meta.getAuthAliasProperties(), "password"));
        List<Property> db = specs.getComponentSpecs("WBI_BSPACE").getMetadataSpecs().getDatabaseSpecs();
        // The tablespace key keeps its bracketed form in the database specs.
        assertEquals("AUDITLOG", MetadataUtils.getPropValue(db, "tablespace[AUDITLOG]"));
        assertNull(MetadataUtils.getProp(db, "password"));

        // the SQL Server component lacks its database name and has a bad port
        List<DbError> errors = specs.validate();
        assertEquals(2, errors.size());
        // The error key and list become one localized message, which must name the failing
        // component first and quote the port value that was rejected.
        String msg = new DbDesignException("BPMDB.LoadDbDesignErrors", errors).getLocalizedMessage();
        assertTrue(msg.startsWith("The database design is not valid: Database component WBI_CEI_ME:"), msg);
        assertTrue(msg.contains("14x3"), msg);
    }
}
