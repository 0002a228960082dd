/*
 * Presents a WBIDBProvider model object as a provider form and writes edits back to it. The scope
 * is copied from the model at construction, and getScope lazily wraps it in a cached field. update
 * writes the database type, implementation type, scope and classpath to the model only for fields
 * that exist and are marked updated, then clears each flag.
 */
package com.ibm.wbiserver.nd.topology.forms;

import com.ibm.wbiserver.db.forms.Field;
import com.ibm.wbiserver.db.forms.impl.DbProviderFormImpl;
import com.ibm.wbiserver.db.forms.impl.FieldImpl;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;

public class ModelDbProviderFormImpl extends DbProviderFormImpl {

    WBIDBProvider wbiProvider;

    public ModelDbProviderFormImpl(WBIDBProvider _wbiProvider, Session _session) {
        super(_session);
        wbiProvider = _wbiProvider;
        // Scope is captured once, so later changes to the model's scope are not seen by getScope.
        scope = wbiProvider.getScope();
    }

    public Field getComponent() {
        // A new field is built on every call and is not among the fields that update writes back.
        return new FieldImpl("component", null, wbiProvider.getDbcomponent(), null);
    }

    @Override
    public Field getScope() {
        if (scopeField == null) {
            scopeField = new FieldImpl("scope", null, scope, null);
        }

        return scopeField;
    }

    public void update(Session session) {

        if (dbType != null && dbType.isUpdated()) {
            wbiProvider.setDatabaseType(dbType.getValue());
            dbType.resetUpdated();
        }
        if (implType != null && implType.isUpdated()) {
            wbiProvider.setImplementationType(implType.getValue());
            implType.resetUpdated();
        }
        if (scopeField != null && scopeField.isUpdated()) {
            wbiProvider.setScope(scopeField.getValue());
            scopeField.resetUpdated();
        }
        if (classpath != null && classpath.isUpdated()) {
            wbiProvider.setClasspath(classpath.getValue());
            classpath.resetUpdated();
        }
    }

}
