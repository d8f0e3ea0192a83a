package com.ixdatia.datasdk.model;

/**
 * What the server answers to the evaluation: the result page and the pay page it leads to.
 */
public class EvaluationResult {
    public String h5_url;
    public String pay_url;
}
