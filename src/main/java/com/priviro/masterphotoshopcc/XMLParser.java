package com.priviro.masterphotoshopcc;

/**
 * Made before the bundled XML is read; the reading itself is done in MainActivity.DownloadXML.
 */
public class XMLParser {
}
