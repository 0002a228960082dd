package com.ibm.bpm.db.config.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpm.db.config.exceptions.DbDesignException;
import com.ibm.bpm.db.config.utilities.MetadataUtils;

import java.io.File;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DbDesignSpecsFactoryTest {

    @TempDir
    Path dir;

    /** A design as DatasourceConfigHelper writes it (COORD.md format), read back. */
    @Test
    void readsBackWrittenDesign() throws Exception {
        Properties p = new Properties();
        p.setProperty("dbDesign.name", "bpm.config.nd.dbDesign");
        p.setProperty("dbDesign.pattern", "bpm.advanced.nd.topology");
        p.setProperty("WBI_BSPACE.componentName", "BSpace");
        p.setProperty("WBI_BSPACE.name", "DB2");
        p.setProperty("WBI_BSPACE.platform", "distributed");
        p.setProperty("WBI_BSPACE.providerType", "DB2 Universal JDBC Driver Provider");
        p.setProperty("WBI_BSPACE.implType", "XA data source");
        p.setProperty("WBI_BSPACE.universal_jdbc_driver_path", "${WAS_INSTALL_ROOT}/jdbcdrivers/DB2");
        p.setProperty("WBI_BSPACE.databaseName", "CMNDB");
        p.setProperty("WBI_BSPACE.serverName", "dbhost");
        p.setProperty("WBI_BSPACE.portNumber", "50000");
        p.setProperty("WBI_BSPACE.schemaName", "IBMBUSSP");
        p.setProperty("WBI_BSPACE.createTables", "true");
        p.setProperty("WBI_BSPACE.tablespace[AUDITLOG]", "AUDITLOG");
        p.setProperty("WBI_BSPACE.userName", "db2inst1");
        p.setProperty("WBI_BSPACE.password", "{xor}Lz4sLCgwLTs=");
        p.setProperty("WBI_CEI_ME.name", "SQL Server");
        p.setProperty("WBI_CEI_ME.providerType", "Microsoft SQL Server JDBC Driver");
        p.setProperty("WBI_CEI_ME.version", "2008");
        p.setProperty("WBI_CEI_ME.portNumber", "14x3");
        File file = dir.resolve("bpm.config.nd.dbDesign.properties").toFile();
        try (Writer w = Files.newBufferedWriter(file.toPath())) {
            p.store(w, null);
        }

        DbDesignSpecs specs = DbDesignSpecsFactory.INSTANCE.create(file, "/was");
        assertEquals("bpm.config.nd.dbDesign", specs.getDbDesignName());
        assertNull(specs.getComponentSpecs("WBI_BPC"));

        AppServerMetadata meta = AppServerMetadataFactory.INSTANCE.create(
                specs.getComponentSpecs("WBI_BSPACE").getMetadataSpecs());
        assertEquals("DB2_UNIVERSAL", Constants.OLD_DBTYPE_MAP.get(
                meta.getProviderType() + meta.getDbPlatform() + meta.getDbVersion()));
        assertEquals("${WAS_INSTALL_ROOT}/jdbcdrivers/DB2/db2jcc4.jar",
                MetadataUtils.getPropValue(meta.getJdbcProviderProperties(), "classpath"));
        List<Property> ds = meta.getDatasourceProperties();
        assertEquals("4", MetadataUtils.getPropValue(ds, "driverType"));
        assertEquals("true", MetadataUtils.getPropValue(ds, "createTables"));
        assertEquals("{xor}Lz4sLCgwLTs=", MetadataUtils.getPropValue(meta.getAuthAliasProperties(), "password"));
        List<Property> db = specs.getComponentSpecs("WBI_BSPACE").getMetadataSpecs().getDatabaseSpecs();
        assertEquals("AUDITLOG", MetadataUtils.getPropValue(db, "tablespace[AUDITLOG]"));
        assertNull(MetadataUtils.getProp(db, "password"));

        // the SQL Server component lacks its database name and has a bad port
        List<DbError> errors = specs.validate();
        assertEquals(2, errors.size());
        String msg = new DbDesignException("BPMDB.LoadDbDesignErrors", errors).getLocalizedMessage();
        assertTrue(msg.startsWith("The database design is not valid: Database component WBI_CEI_ME:"), msg);
        assertTrue(msg.contains("14x3"), msg);
    }
}
