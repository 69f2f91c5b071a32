/*
 * Builds the request text for a table command by collecting named parameters and passing them to
 * ParamLookup. addFilter stores a FilterValue in the inherited parameters map when the column's
 * properties allow the operator, and it sometimes queues a refilter action. buildRequest adds
 * fixed and setter-supplied values to the same map, converts each entry into a RequestParam and
 * asks ParamLookup for the query, appending a suffix for SELECT. Filters and setter values reach
 * the request only if they are set before buildRequest is called.
 */
package QuadeZo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class RequestBuilder extends RequestBase {

    private String project;
    private String pageToken;
    private String bucket;
    private String fields;
    private boolean includeVersions;

    @Override
    public String buildRequest() throws QueryException {
        boolean processAsGet = false;
        CommandType command = commandType;

        // we check is the command is supported in the first place
        String gcname = ParamLookup.getCommandName(command);
        String[] params = CommandParameters.lookup(tableName, gcname);
        if (params == null) {
            throw ErrorFactory.create("{0} is not supported by this table",
                    gcname);
        }

        // Only SELECT gets the suffix built from the same parameter list.
        if (command == CommandType.SELECT) {
            processAsGet = true;
        }

        // Optional values are added only when non-empty; pageToken and fields are encoded first,
        // while project and bucket are passed as they are.
        if (!StorageUtils.isEmpty(project)) {
            parameters.put("project", new FilterValue("project", project,
                    Operator.EQUAL, new ColumnInfo("project", "project")));
        }

        //always requires projection
        parameters.put("projection", new FilterValue("projection", "full", Operator.EQUAL,
                new ColumnInfo("projection", "projection")));

        // pageToken selects the next set of results
        if (!StorageUtils.isEmpty(pageToken)) {
            parameters.put("pageToken", new FilterValue("pageToken",
                    StorageUtils.encode(pageToken), Operator.EQUAL, new ColumnInfo("pageToken",
                    "pageToken")));
        }

        if (!StorageUtils.isEmpty(bucket)) {
            parameters.put("bucket", new FilterValue("bucket", bucket,
                    Operator.EQUAL, new ColumnInfo("bucket", "bucket")));
        }

        if (!StorageUtils.isEmpty(fields)) {
            parameters.put("fields", new FilterValue("fields",
                    StorageUtils.encode(fields), Operator.EQUAL, new ColumnInfo("fields", "fields")));
        }

        // prettyPrint=false is added on every call; versions=true is added only after
        // setVersions(true).
        parameters.put("prettyPrint", new FilterValue("prettyPrint", "false",
                Operator.EQUAL, new ColumnInfo("prettyPrint", "prettyPrint")));

        if (this.includeVersions) {
            parameters.put("versions", new FilterValue("versions", "true",
                    Operator.EQUAL, new ColumnInfo("versions", "versions")));
        }

        //end default parameter

        List<RequestParam> list = new ArrayList<RequestParam>();
        // Each entry's FilterValue name becomes the request parameter name, not the map key; for a
        // column filter stored without a filtername, that name is left.text.
        Enumeration<String> enumeration = parameters.keys();

        while (enumeration.hasMoreElements()) {
            FilterValue field = parameters.get(enumeration.nextElement());
            String key = field.getName();
            RequestParam param = new RequestParam(key,
                    field.getValue(), field.getColumn().getName(), "");

            list.add(param);
        }

        String sql = ParamLookup.buildQuery(list, params, false, true, false, false);

        if (processAsGet) {
            sql += ParamLookup.buildSuffix(list, false);
        }

        return sql;
    }

    /**
     * Splits the column's other:supportedoperators property on commas and matches operator
     * case-insensitively; e.g. eq,ne accepts NE. A missing property is read as empty text.
     */
    private static boolean supportsOperator(ColumnInfo ci, String operator) {
        String[] supportedOperators = StorageUtils.defaultString(ci.getProperty("other:supportedoperators"), "").split(",");

        for (String supportedOperator : supportedOperators) {
            if (StorageUtils.equalsIgnoreCase(supportedOperator, operator)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores a request parameter for left op right and returns true when the column supports the
     * operator and its other:filterable property parses as true, with a missing value counting as
     * false; otherwise it returns false and stores nothing. The key is the column's
     * other:filtername if set, else the lowercased column name.
     */
    @Override
    public boolean addFilter(Operator operator, Operand left,
            Operand right, boolean optimizable) throws QueryException {
        boolean hasFilter = false;
        String operatorNameGC = OperatorNames.getName(operator);
        // check if the column supports the operator; add filter
        boolean supportsOperator = supportsOperator(left.column, operatorNameGC);

        if (supportsOperator && StorageUtils.parseBoolean(left.column.getProperty("other:filterable"), false)) {
            String columnName = left.column.getName();
            String filtername = left.column.getProperty("other:filtername");
            // On a prefix filter, LIKE accepts only a starts-with pattern. Any other pattern
            // returns false before anything is stored; an accepted one has right.text rewritten in
            // place.
            if (operator == Operator.LIKE && StorageUtils.equalsIgnoreCase(filtername, "prefix")) {
                LikePattern.Kind pattern = LikePattern.classify(right.text);
                if (pattern != LikePattern.Kind.StartsWith) {
                    return false;
                }
                // Get the non-partial form of the string
                right.setText(LikePattern.stripWildcards(right.text));
            }
            // An operator listed as partial also queues a REFILTER pending action for the WHERE
            // clause, alongside the parameter.
            if (supportsPartialOperator(left.column, operatorNameGC)) {
                pendingActions.add(new PendingAction(ActionKind.REFILTER,
                        ClauseKind.Where));
            }
            if (!StorageUtils.isEmpty(filtername)) {
                parameters.put(filtername,
                        new FilterValue(filtername, ValueFormatter.format(right.text), operator,
                        left.column));
            } else {
                parameters.put(columnName.toLowerCase(),
                        new FilterValue(left.text, ValueFormatter.format(right.text), operator, left.column));
            }
            hasFilter = true;
        }
        return hasFilter;
    }

    /**
     * Matches the same way as supportsOperator, but against other:partialoperators, and returns
     * false at once when that property is empty.
     */
    private boolean supportsPartialOperator(ColumnInfo ci, String operator) {
        String partialOperatorsStr = ci.getProperty("other:partialoperators");
        if (!StorageUtils.isEmpty(partialOperatorsStr)) {
            String[] partialOperators = StorageUtils.split(partialOperatorsStr, ",");
            for (String partialOperator : partialOperators) {
                if (StorageUtils.equalsIgnoreCase(operator, partialOperator)) {
                    return true;
                }
            }

        }
        return false;
    }

    void setProject(String project) {
        this.project = project;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    void setBucket(String bucket) {
        this.bucket = bucket;
    }

    void setFields(String fields) {
        this.fields = fields;
    }

    void setVersions(boolean v) {
        this.includeVersions = v;
    }
}
