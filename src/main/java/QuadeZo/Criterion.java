/*
 * Represents one WHERE-clause criterion as SQL text plus a three-state truth value, a validity
 * flag, an approximation flag and an optional Constraint, and combines criteria with AND, OR and
 * NOT. intersectInto is the AND path: it folds known truth values, and when both sides are unknown
 * it merges their constraints through ConstraintMerger and rewrites the result as SQL. That result
 * may be split into several criteria written to the caller's list. toCriteria and combineAll serve
 * only that splitting and call back into intersectInto to form cross products. or builds a new
 * criterion, while not changes this one in place and returns it.
 */
package QuadeZo;

import java.util.ArrayList;
import java.util.List;

class Criterion {

    private String sql;
    private Boolean value; // Three-state: TRUE/FALSE/NULL (unknown).
    private boolean valid; // When false, the SQL is replaced by "1=1" in combinations.
    private boolean approximate; // Is the SQL an approximation?
    /**
     * Merged only in intersectInto; or never carries it over, and not clears it on valid criteria.
     */
    private Constraint constraint;

    public Criterion(boolean valid, String expr, Boolean value, boolean approximate,
            Constraint constraint) {
        this.valid = valid;
        this.sql = expr;
        // An expression that TextHelper.isEmpty reports empty is stored as 1=1, so combine does
        // not splice empty text between parentheses.
        if (TextHelper.isEmpty(sql)) {
            sql = "1=1";
        }
        this.value = value;
        this.approximate = approximate;
        this.constraint = constraint;
    }

    /**
     * Wraps both sides in parentheses joined by delim, substituting 1=1 for an invalid side; e.g.
     * a valid a=1 and an invalid b=2 with " AND " give (a=1 AND 1=1).
     */
    private static String combine(Criterion left, Criterion right,
            String delim) {
        return "(" + (left.isValid() ? left.getSql() : "1=1")
                + delim + (right.isValid() ? right.getSql() : "1=1") + ")";
    }

    public Boolean getValue() {
        return value;
    }

    public String getSql() {
        return sql;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isUnknown() {
        return value == null;
    }

    public boolean isFalse() {
        return value != null && value == false;
    }

    public boolean isTrue() {
        return value != null && value == true;
    }

    /**
     * Appends the AND of this and rhs to output, usually as one criterion but as several when a
     * merged constraint expands into alternatives. TRUE on one side passes the other side's value
     * through, and an unknown other side is added unchanged. Any FALSE makes the result FALSE. Two
     * unknowns stay unknown, and only that case tries constraint merging.
     */
    public void intersectInto(Criterion rhs, List<Criterion> output, AggregateHelper helper) throws Exception {
        Boolean newValue = null;
        if (isTrue()) {
            if (rhs.isUnknown()) {
                output.add(rhs);
                return;
            }
            newValue = rhs.value;
        } else if (rhs.isTrue()) {
            if (isUnknown()) {
                output.add(this);
                return;
            }
            newValue = value;
        } else if (isFalse() || rhs.isFalse()) {
            newValue = false;
        }

        // The result is valid only if both inputs are, and approximate if either is.
        boolean newValid = valid && rhs.valid;
        boolean newApprox = approximate || rhs.approximate;
        Constraint newConstraint = null;

        // Merge both constraints by value propagation; the merged constraint
        // is then written back as SQL.
        StringBuilder wrappedSql = null;
        // Merging needs an unknown result, validity and a constraint on each side; otherwise the
        // plain parenthesised AND built at the end is used.
        if (newValue == null && newValid && constraint != null && rhs.constraint != null) {
            newConstraint = ConstraintMerger.merge(constraint, rhs.constraint,
                    MergeStrategy.ValuePropagation, helper.getSettings());
            // A null merge result leaves wrappedSql null, so the plain AND is emitted with no
            // constraint.
            if (newConstraint != null) {
                QueryLogger logger =
                        Logging.getLogger(helper.getSession());
                List<List<PredicateExpression>> combinedPredicateExpressionList = null;
                List<PredicateExpression> plainPredicateExpressionList = null;
                for (PredicateExpression predicateExpression : newConstraint.values()) {
                    if (!predicateExpression.isContradiction()) {
                        List<PredicateExpression> valuesList = predicateExpression.expand(helper);
                        // Expressions that expand to two or more alternatives are set aside for
                        // the cross product; any other expression, including one whose expansion
                        // is null, adds its own SQL to the AND chain in wrappedSql.
                        if (valuesList != null && valuesList.size() > 1) {
                            if (combinedPredicateExpressionList == null) {
                                combinedPredicateExpressionList =
                                        new ArrayList<List<PredicateExpression>>();
                            }
                            combinedPredicateExpressionList.add(valuesList);
                        } else {
                            if (plainPredicateExpressionList == null) {
                                plainPredicateExpressionList =
                                        new ArrayList<PredicateExpression>();
                            }
                            String predExpressionText = predicateExpression.toSql();
                            // Builds (p1) AND (p2) and so on, in the order the merged constraint's
                            // values are iterated.
                            wrappedSql =
                                    wrappedSql == null ? new StringBuilder().append('(').append(
                                                    predExpressionText).append(')') : wrappedSql.append(
                                                    " AND (").append(predExpressionText).append(')');

                            plainPredicateExpressionList.add(predicateExpression);
                        }
                    } else {
                        // The result of integrating this into the current constraint is FALSE
                        newValue = false;
                        // Clearing these makes the code below emit the plain AND of both inputs
                        // with value FALSE and no constraint.
                        wrappedSql = null;
                        newConstraint = null;
                        combinedPredicateExpressionList = null;
                        logger.log("WHERE optimization resulted to the empty " +
                                "filter",
                                LogLevel.WARNING);
                        break;
                    }
                }
                // Without expanded alternatives, the single criterion is emitted at the end using
                // wrappedSql; this branch only logs.
                if (combinedPredicateExpressionList == null || output == null) {
                    if (!(logger instanceof NoOpLogger) &&
                            wrappedSql != null) {
                        // Log when the rewritten SQL differs from the plain conjunction.
                        String lhsSql = getSql();
                        String rhsSql = rhs.getSql();
                        String combinedSql = "(" + lhsSql + ") AND (" + rhsSql + ")";
                        if (!TextHelper.sameText(wrappedSql.toString(), combinedSql))
                            logger.log("WHERE optimization rearranged the " +
                                    "criteria chunk as: '" + wrappedSql.toString() + "' [the old was '" +
                                    combinedSql + "']", LogLevel.WARNING);
                    }
                } else {
                    // Expressions expanded into several alternatives become separate criteria.
                    List<Criterion> combinedCriteriaList = new ArrayList<Criterion>();
                    // Each expanded expression becomes a list of one-expression criteria crossed
                    // with what has accumulated so far; e.g. alternatives [a1,a2] and then [b1,b2]
                    // give four intersections, each of which may itself add one or more criteria.
                    for (List<PredicateExpression> combinedPredicateExpressions : combinedPredicateExpressionList) {
                        List<Criterion> internalCriterionList =
                                toCriteria(combinedPredicateExpressions,
                                        helper);
                        combinedCriteriaList =
                                combineAll(internalCriterionList, combinedCriteriaList,
                                        helper);
                    }
                    // The non-expanded expressions are then ANDed onto every combination.
                    if (plainPredicateExpressionList != null) {
                        List<Criterion> internalCriterionList =
                                toCriteria(plainPredicateExpressionList,
                                        helper);
                        combinedCriteriaList =
                                combineAll(internalCriterionList, combinedCriteriaList,
                                        helper);
                    }
                    output.addAll(combinedCriteriaList);

                    // Returning here keeps the single combined criterion at the end from also
                    // being added.
                    return;
                }
            }
        }
        // Reached when no merge was tried, the merge returned null, or a contradiction was found.
        if (wrappedSql == null) {
            wrappedSql = new StringBuilder(combine(this, rhs, " AND "));
        }

        output.add(new Criterion(newValid, wrappedSql.toString(), newValue,
                newApprox, newConstraint));
    }

    /**
     * Turns each expression into a valid, unknown, approximate criterion whose constraint holds
     * only that expression, keyed by the expression's key.
     */
    private List<Criterion> toCriteria(List<PredicateExpression> predicateExpressionList, AggregateHelper helper) throws Exception {
        List<Criterion> combinedCriteriaList = new ArrayList<Criterion>();
        for (PredicateExpression predicateExpression : predicateExpressionList) {
            String predExpressionText = predicateExpression.toSql();
            Constraint newConstraint = new Constraint(predicateExpression.getKey(),
                    predicateExpression,
                    helper);
            Criterion criterion = new Criterion(true, predExpressionText,
                    null, true,
                    newConstraint);
            combinedCriteriaList.add(criterion);
        }
        return combinedCriteriaList;
    }

    /**
     * Returns the cross product of the two lists under intersectInto. When accumulated is empty,
     * it is filled with internalCriterionList and returned itself, so the first call seeds the
     * product.
     */
    private List<Criterion> combineAll(List<Criterion> internalCriterionList,
            List<Criterion> accumulated, AggregateHelper helper) throws Exception {
        if (accumulated.isEmpty()) {
            accumulated.addAll(internalCriterionList);
            return accumulated;
        } else {
            ArrayList<Criterion> intersections = new ArrayList<Criterion>();
            // Intersect every pair of criteria from both lists.
            for (Criterion internal : internalCriterionList) {
                for (Criterion accumulatedCriterion : accumulated) {
                    accumulatedCriterion.intersectInto(internal, intersections, helper);
                }
            }
            return intersections;
        }
    }

    /**
     * Builds the OR of this and rhs as a new criterion that has no constraint and is not
     * approximate. With exact set, an approximate operand on either side makes the result null.
     * FALSE on one side yields the other side's value, and an unknown other side is returned
     * itself. Any TRUE makes the result TRUE; otherwise it is unknown.
     */
    public Criterion or(Criterion rhs, boolean exact) {
        if (exact && (approximate || rhs.approximate)) {
            return null;
        }
        Boolean newValue = null;
        if (isFalse()) {
            if (rhs.isUnknown()) {
                return rhs;
            }
            newValue = rhs.getValue();
        } else if (rhs.isFalse()) {
            if (isUnknown()) {
                return this;
            }
            newValue = getValue();
        } else if (isTrue() || rhs.isTrue()) {
            newValue = true;
        }

        boolean newValid = isValid() && rhs.isValid();
        String newSql = combine(this, rhs, " OR ");

        return new Criterion(newValid, newSql, newValue, false, null);
    }

    /**
     * Negates this criterion in place and returns it, wrapping non-null SQL in NOT (...). An
     * invalid criterion becomes TRUE and keeps its constraint. A valid one swaps TRUE and FALSE,
     * stays unknown if unknown, and loses its constraint.
     */
    public Criterion not() {
        sql = sql != null ? "NOT (" + sql + ")" : null;
        if (!isValid()) {
            value = true;
            return this;
        }
        // Flip TRUE to FALSE and vice versa.
        if (isTrue()) {
            value = false;
        } else if (isFalse()) {
            value = true;
        }
        // The constraint no longer applies to the negated criterion.
        constraint = null;
        return this;
    }
}
