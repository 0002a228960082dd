/*
 * Romanian (ro) text for the deployment-environment administration commands and parameters,
 * deployment patterns and runtime types, held as a constant key/value table. The Java resource
 * bundle mechanism chooses this class for a Romanian locale by its "_ro" name suffix, calls
 * getContents once to build its lookup map, and then resolves keys from that map. If this table
 * lacks a key, the lookup falls through to the parent bundle.
 */
package com.ibm.wbiserver.nd.resources;

import java.util.ListResourceBundle;

/**
 * Supplies data only, and all lookup behaviour comes from ListResourceBundle. A key missing here
 * is looked up in the parent bundle, and MissingResourceException is thrown only when no bundle in
 * the chain defines it.
 */
public class NDCommonPIINonMessages_ro extends ListResourceBundle {

	/**
	 * Returns the static table without copying it. ListResourceBundle loads these pairs into a map
	 * when a key is first requested, and a null key or value at that point would throw
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Each inner array is {key, Romanian text}, and the keys are compared exactly, case included.
	 * For example, a request for "WBITOPOLOGY_renameNodeInDeploymentEnvDef" returns the matching
	 * row, while any change in capitalisation misses it and falls back to the parent. The
	 * runtime.<code>.desc rows keep the product names unchanged. The WBITOPOLOGY_NODETYPE and
	 * WBITOPOLOGY_RUNTIME texts name WPS, WESB, WBM and WBSF as the supported values. A repeated
	 * key would let the later row win when the map is built.
	 */
	private static final Object[][] resources = {
		
			{"WBITOPOLOGY_ADDNODETOINSTALLTOPOLOGY", "Adaugă un nod la un rol în definiţia mediului de implementare specificată"},
			{"WBITOPOLOGY_COMMANDGROUP_DESC", "Lista de comenzi este folosită pentru configurarea topologiilor WBI (Medii de implementare)"},
			{"WBITOPOLOGY_COMMANDGROUP_TITLE", "Comenzile de administrare Topologie WBI (Mediu de implementare)	"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY", "Configurare Mediu de implementare WBI"},
			{"WBITOPOLOGY_CONFIGURETOPOLOGY_DESC", "Configurează un mediu de implementare existent şi generează resurse înrudite."},
			{"WBITOPOLOGY_CREATEINSTALLTOPOLOGY", "Creează un nou mediu de implementare"},
			{"WBITOPOLOGY_DBDESIGN", "Fişiere de design ale bazei de date separate prin virgule pentru crearea topologiei, transmiteţi pentru fiecare fişier numele complet al căii"},
			{"WBITOPOLOGY_EXPORTTOPOLOGY", "Export definiţie mediu de implementare."},
			{"WBITOPOLOGY_EXPORTTOPOLOGY_FILEPATH", "Locaţia fişierului unde este exportată definiţia mediului de implementare."},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN", "Extragere model de implementare"},
			{"WBITOPOLOGY_GETINSTALLTOPOLOGYPATTERN_DESC", "Extrage modelul mediului de implementare dacă există în managerul de implementare"},
			{"WBITOPOLOGY_IMPORTTOPOLOGY", "Import mediu de implementare WBI"},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_DESC", "Importă mediul de implementare numit în acest manager de implementare."},
			{"WBITOPOLOGY_IMPORTTOPOLOGY_FILEPATH", "Calea fişierului către definiţia mediului de implementare care urmează să fie implementat."},
			{"WBITOPOLOGY_NAME", "Nume mediu de implementare"},
			{"WBITOPOLOGY_NODENAME", "Nume nod pentru nodul de runtime."},
			{"WBITOPOLOGY_NODETYPE", "Tip de nod pentru runtime, valorile suportate sunt WPS, WESB, WBM sau WBSF"},
			{"WBITOPOLOGY_NUMOFSERVERS", "Număr de servere pe care o să le aibă acest nod în mediul de implementare"},
			{"WBITOPOLOGY_PATTERNNAME", "Numele modelului mediului de implementare."},
			{"WBITOPOLOGY_ROLE", "Nume rol mediu de implementare (Topologic)"},
			{"WBITOPOLOGY_RUNTIME", "Runtime-uri separate de virgulă pentru mediul de implementare, valorile suportate sunt WPS, WESB, WBM sau WBSF"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY", "Validare mediu de implementare"},
			{"WBITOPOLOGY_VALIDATETOPOLOGY_DESC", "Validează pentru consistenţă mediul de implementare dat"},
			{"WBITOPOLOGY_deleteDeploymentEnvDef", "Ştergere definiţie specificată a mediului de implementare."},
			{"WBITOPOLOGY_removeNodeFromDeploymentEnvDef", "Înlăturare nod specificat din definiţia mediului de implementare."},
			{"WBITOPOLOGY_renameDeploymentEnvDef", "Redenumire definiţie mediu de implementare."},
			{"WBITOPOLOGY_renameNodeInDeploymentEnvDef", "Redenumire nod specificat în definiţia mediului de implementare."},
			{"WBITOPOLOGY_showDeploymentEnvStatus", "Afişare stare curentă a mediului de implementare specficat."},
			{"WBITOPOLOGY_startDeploymentEnv", "Pornire mediu de implementare specificat."},
			{"WBITOPOLOGY_stopDeploymentEnv", "Oprire mediu de implementare specificat."},
			{"pattern.RemoteMessaging.desc", "Modelul de mesagerie de la distanţă defineşte un cluster pentru implementarea aplicaţiei şi un cluster la distanţă pentru infrastructura mesageriei. Aplicaţiile suportate sunt configurate pe clusterul destinaţie de implementare a aplicaţiei."},
			{"pattern.RemoteMessagingSupport.desc", "Mesageria la distanţă şi modelul suport la distanţă defineşte un cluster pentru implementarea aplicaţiei, un cluster la distanţă pentru infrastructura de mesagerie şi un cluster la distanţă pentru aplicaţiile suportate."},
			{"pattern.RemoteMessagingSupportWeb.desc", "Mesageria la distanţă, suportul la distanţă şi modelul Web defineşte un cluster pentu implementarea de aplicaţie; un cluster la distanţă pentru infrastructura de mesagerie; şi un cluster pentru Spaţiul operaţional şi aplicaţii Web înrudite serviciilor REST."},
			{"pattern.SingleCluster.desc", "Modelul cu un singur cluster este cel mai simplu. Defineşte un cluster destinaţie de implementare a aplicaţiei, care include infrastructura de mesagerie şi aplicaţiile suportate."},
			{"runtime.BPMAPC.desc", "BPM Advanced Process Center"},
			{"runtime.BPMAPS.desc", "BPM Advanced Process Server"},
			{"runtime.BPMPC.desc", "BPM Process Center"},
			{"runtime.BPMPS.desc", "BPM Process Server"},
			{"runtime.BPMSPC.desc", "BPM Standard Process Center"},
			{"runtime.BPMSPS.desc", "BPM Standard Process Server"},
			{"runtime.WAS.desc", "WebSphere Application Server"},
			{"runtime.WBM.desc", "WebSphere Business Monitor"},
			{"runtime.WBSF.desc", "WebSphere Business Services Fabric"},
			{"runtime.WESB.desc", "WebSphere Enterprise Service Bus"},
			{"runtime.WPS.desc", "WebSphere Process Server"},

	};


}
