/*
 * Stand-in for the host application server's repository context (com.ibm.ws.sm.workspace.RepositoryContext):
 * one folder of the configuration repository, with the EMF ResourceSet that reads and writes the
 * documents in it. Relative URIs such as "wbi-topologies.xml" name files of the folder; getResource
 * returns null for a missing file instead of throwing; ".xml" documents are XMI files whose root is
 * always xmi:XMI, however many objects they hold (what ConfigUtil's XPath on wbi-topologies.xml expects).
 */
package com.ibm.ws.sm.workspace;

import java.io.File;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyFactory;

public class RepositoryContext {
    private final File folder;
    private final ResourceSet resourceSet;

    RepositoryContext(File folder) {
        this.folder = folder;
        WBITopologyFactory.eINSTANCE.getClass(); // registers the topology package
        URI base = URI.createFileURI(folder.getAbsolutePath() + File.separator);
        resourceSet = new ResourceSetImpl() {
            public Resource getResource(URI uri, boolean loadOnDemand) {
                uri = uri.resolve(base);
                // a missing file is no error: return what the set holds (null unless created)
                return super.getResource(uri, loadOnDemand && getURIConverter().exists(uri, null));
            }

            public Resource createResource(URI uri, String contentType) {
                return super.createResource(uri.resolve(base), contentType);
            }
        };
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new XMIResourceFactoryImpl() {
            public Resource createResource(URI uri) {
                return new XMIResourceImpl(uri) {
                    protected XMLSave createXMLSave() {
                        return new XMISaveImpl(createXMLHelper()) {
                            protected Object writeTopObject(EObject top) {
                                return writeTopObjects(List.of(top));
                            }
                        };
                    }
                };
            }
        });
    }

    public ResourceSet getResourceSet() {
        return resourceSet;
    }

    public String toString() {
        return "RepositoryContext " + folder;
    }
}
