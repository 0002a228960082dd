/*
 * Stand-in for the host application server's datatype model package
 * (com.ibm.websphere.models.datatype.DatatypePackage): its Password datatype. The factory stores a
 * password as "{xor}" + base64 of its UTF-8 bytes each XORed with '_' and reads that form back;
 * a value not in that form is read back as it is.
 */
package com.ibm.websphere.models.datatype;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class DatatypePackage {
    public static final DatatypePackage eINSTANCE = new DatatypePackage();

    private static final String PREFIX = "{xor}";

    private final EDataType password = EcoreFactory.eINSTANCE.createEDataType();

    private final EFactory datatypeFactory = new EFactoryImpl() {
        public String convertToString(EDataType type, Object value) {
            if (type != password || value == null)
                return super.convertToString(type, value);
            return PREFIX + Base64.getEncoder().encodeToString(xor(value.toString().getBytes(StandardCharsets.UTF_8)));
        }

        public Object createFromString(EDataType type, String value) {
            if (type != password || value == null || !value.startsWith(PREFIX))
                return type == password ? value : super.createFromString(type, value);
            return new String(xor(Base64.getDecoder().decode(value.substring(PREFIX.length()))), StandardCharsets.UTF_8);
        }
    };

    private DatatypePackage() {
        password.setName("Password");
        password.setInstanceClass(String.class);
    }

    private static byte[] xor(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++)
            bytes[i] ^= '_';
        return bytes;
    }

    public EFactory getDatatypeFactory() {
        return datatypeFactory;
    }

    public EDataType getPassword() {
        return password;
    }
}
