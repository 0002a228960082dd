package com.ibm.wbiserver.db.forms;

import com.ibm.wbiserver.db.exceptions.FormFactoryException;
import com.ibm.wbiserver.db.forms.impl.AuthAliasFormFactoryImpl;
import com.ibm.websphere.management.Session;

public interface AuthAliasFormFactory {
    AuthAliasFormFactory INSTANCE = new AuthAliasFormFactoryImpl();

    /**
     * A new alias form of a db component. Kind "DB" names it by the component's dsAuthAlias
     * template, any other kind by its jmsAuthAlias template.
     */
    AuthAliasForm create(String dbComponent, String kind, String deployTarget, Session session) throws FormFactoryException;
}
