/*
 * Route-plan response: result holds a list of routes, and each route holds its own list of Double
 * polyline values and a list of steps. Every level is a plain getter/setter bean with no derived
 * values, so any list left unset reads back as null.
 */
package com.belnoria.belnoria.bean.map;

import java.util.List;

public class RoutePlanResponse extends BaseMapResponse {


    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be constructed on its own without an enclosing RoutePlanResponse.
     */
    public static class ResultBean {

        private List<RoutesBean> routes;

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public static class RoutesBean {

            private String direction;
            /**
             * Distance and duration are whole ints; this class fixes no unit, and a fractional
             * value cannot be represented here.
             */
            private int distance;
            private int duration;
            private String mode;
            /**
             * A flat list of Double values rather than point objects; this class does not group or
             * validate them, so callers decide how the entries are read.
             */
            private List<Double> polyline;
            private List<StepsBean> steps;

            public String getDirection() {
                return direction;
            }

            public int getDistance() {
                return distance;
            }

            public int getDuration() {
                return duration;
            }

            public String getMode() {
                return mode;
            }

            public List<Double> getPolyline() {
                return polyline;
            }

            public List<StepsBean> getSteps() {
                return steps;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setPolyline(List<Double> polyline) {
                this.polyline = polyline;
            }

            public void setSteps(List<StepsBean> steps) {
                this.steps = steps;
            }

            /**
             * Static nested like ResultBean, so each step can be built independently of a route
             * instance.
             */
            public static class StepsBean {

                /**
                 * Field names keep underscores, and so do the accessors (getAct_desc,
                 * setAct_desc), so each bean property name matches its field name exactly.
                 */
                private String act_desc;
                private String dir_desc;
                private int distance;
                private String instruction;
                /**
                 * Whole-number list held beside the route's Double polyline; nothing here ties its
                 * values to any other list or checks their range.
                 */
                private List<Integer> polyline_idx;
                private String road_name;

                public String getAct_desc() {
                    return act_desc;
                }

                public String getDir_desc() {
                    return dir_desc;
                }

                public int getDistance() {
                    return distance;
                }

                public String getInstruction() {
                    return instruction;
                }

                public List<Integer> getPolyline_idx() {
                    return polyline_idx;
                }

                public String getRoad_name() {
                    return road_name;
                }

                public void setAct_desc(String act_desc) {
                    this.act_desc = act_desc;
                }

                public void setDir_desc(String dir_desc) {
                    this.dir_desc = dir_desc;
                }

                public void setDistance(int distance) {
                    this.distance = distance;
                }

                public void setInstruction(String instruction) {
                    this.instruction = instruction;
                }

                public void setPolyline_idx(List<Integer> polyline_idx) {
                    this.polyline_idx = polyline_idx;
                }

                public void setRoad_name(String road_name) {
                    this.road_name = road_name;
                }
            }
        }
    }
}
