package com.ixdatia.datasdk.model;

import java.util.ArrayList;

/**
 * The play addresses of a video by definition; sd holds one per CDN, tried in order.
 */
public class DefinitionModel {
    public ArrayList<PlayUrl> sd;
}
