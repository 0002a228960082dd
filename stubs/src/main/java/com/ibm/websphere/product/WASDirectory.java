/*
 * Stand-in for the host application server's installation directory (com.ibm.websphere.product.WASDirectory):
 * the version of an installed product is the text of the first <version> element of
 * <installRoot>/properties/version/<productId>.product, an XML file such as
 * <product name="..."><id>BPM</id><version>8.5.7.0</version></product>; null when there is none.
 */
package com.ibm.websphere.product;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class WASDirectory {
    private final String installRoot;

    public WASDirectory(String installRoot) {
        this.installRoot = installRoot;
    }

    public String getVersion(String productId) {
        File file = new File(new File(installRoot, "properties" + File.separator + "version"), productId + ".product");
        if (installRoot == null || !file.isFile())
            return null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            NodeList versions = factory.newDocumentBuilder().parse(file).getElementsByTagName("version");
            return versions.getLength() == 0 ? null : versions.item(0).getTextContent().trim();
        } catch (Exception e) {
            return null;
        }
    }
}
