package com.ibm.wbiserver.db.forms;

/**
 * Authentication alias of a db component: alias name, user id, password and description.
 */
public interface AuthAliasForm {
    Field getComponent();

    Field getName();

    Field getUsername();

    Field getPassword();

    Field getDescription();
}
