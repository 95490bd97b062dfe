/*
 * Builds and resolves one widget's part of a dependency graph for constraint layout: each run owns
 * start, end and dimension nodes, and update wires them to nodes of the parent and of anchor
 * targets. connect adds a fixed-margin edge both ways, while connectDelayed also makes a node wait
 * on a dimension and records a factor for it. The update shown reads the first behaviour slot,
 * left and right margins and horizontal runs, so it wires the horizontal axis unless a subclass
 * overrides it. Once target nodes hold values, resolveSpan sizes the run by its match mode,
 * clamped by clampSize, and places it by bias.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetRun implements WidgetRunHost {
    public ConstraintWidget widget;
    public RunGroup group;
    public final DimensionNode dimension = new DimensionNode(this);
    public int offset = 0;
    public boolean resolved = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    /**
     * Copy of the widget's behaviour taken in update; 3 sends the run into match-mode sizing in
     * update and resolveSpan, and 4 into the parent-bound wiring.
     */
    public int resolvedType = 0;
    /**
     * Starts at 1 and is raised to 4 in update when both anchors connect outside a chain while the
     * size is unresolved.
     */
    public int priority = 1;
    /**
     * Selects the sizing case in resolveSpan: 0 takes the span, 1 the smaller of wrap size and
     * span, 2 a percentage of the parent, 3 a ratio of the other axis; other values leave the size
     * unresolved.
     */
    public int matchMode = 0;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Adds a two-way edge: the first node gains the second as a target with margin i, and the
     * second lists the first as a dependent; the margin overwrites any earlier one, so connecting
     * a node twice keeps both targets but only the last margin.
     */
    public static void connect(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.margin = i;
        dependencyNode2.dependents.add(dependencyNode);
    }

    /**
     * Maps the target anchor's type ordinal to a node on the target widget: 1 and 3 give the
     * horizontal start and end, 2 and 4 the vertical start and end, 5 the vertical offsetNode; no
     * target or any other ordinal gives null.
     */
    public static DependencyNode findTargetRun(ConnectionAnchor connectionAnchor) {
        ConnectionAnchor target = connectionAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        switch (EnumOrdinals.ordinal(target.type)) {
            case 1: {
                return owner.horizontalRun.start;
            }
            case 2: {
                return owner.verticalRun.start;
            }
            case 3: {
                return owner.horizontalRun.end;
            }
            case 4: {
                return owner.verticalRun.end;
            }
            case 5: {
                return owner.verticalRun.offsetNode;
            }
        }
        return null;
    }

    /**
     * Like findTargetRun, but the run is chosen by the axis argument, 0 horizontal and anything
     * else vertical, then ordinals 1 and 2 give its start and 3 and 4 its end; every other ordinal
     * gives null.
     */
    public static DependencyNode findTargetRunForDimension(ConnectionAnchor connectionAnchor, int orientationAxis) {
        ConnectionAnchor target = connectionAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        WidgetRun run = orientationAxis == 0 ? owner.horizontalRun : owner.verticalRun;
        switch (EnumOrdinals.ordinal(target.type)) {
            case 1:
            case 2: {
                return run.start;
            }
            case 3:
            case 4: {
                return run.end;
            }
            default:
                return null;
        }
    }

    /**
     * Unlike connect, the node also targets this run's own dimension and stores factor i with the
     * dimension it depends on, and both the target and that dimension list the node as a
     * dependent; callers here pass 1 for end after start and -1 for start before end.
     */
    public final void connectDelayed(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i, DimensionNode dimensionDependency) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.dimension);
        dependencyNode.marginFactor = i;
        dependencyNode.marginDimension = dimensionDependency;
        dependencyNode2.dependents.add(dependencyNode);
        dimensionDependency.dependents.add(dependencyNode);
    }

    // Wires the start, end and dimension nodes of this run to the nodes they depend on.
    public void update() {
        ConstraintWidget widget = this.widget;
        boolean measured = widget.measured;
        DimensionNode dimension = this.dimension;
        // A measured widget fixes its width up front, which sends it into the resolved-size wiring
        // below.
        if (measured) {
            dimension.resolve(widget.getWidth());
        }
        boolean resolved = dimension.resolved;
        ArrayList dependents = dimension.dependents;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!resolved) {
            ConstraintWidget widget1 = this.widget;
            // Slot 0 of dimensionBehaviors is read and margins come from left and right, so this
            // method wires the horizontal axis.
            int behavior = widget1.dimensionBehaviors[0];
            this.resolvedType = behavior;
            if (behavior != 3) {
                if (behavior == 4) {
                    ConstraintWidget parent = widget1.parent;
                    if (parent != null) {
                        int parentBehavior = parent.dimensionBehaviors[0];
                        // With a parent whose behaviour is 1 or 4, the run is pinned to the
                        // parent's edges by the margins and the width is the parent width minus
                        // both, e.g. 400 - 16 - 24 = 360.
                        if (parentBehavior == 1 || parentBehavior == 4) {
                            int size = parent.getWidth() - this.widget.left.getMargin() - this.widget.right.getMargin();
                            connect(start, parent.horizontalRun.start, this.widget.left.getMargin());
                            connect(end, parent.horizontalRun.end, -this.widget.right.getMargin());
                            dimension.resolve(size);
                            return;
                        }
                    }
                }
                // Behaviour 1 takes the widget's current width as the resolved size.
                if (behavior == 1) {
                    dimension.resolve(widget1.getWidth());
                }
            }
        } else if (this.resolvedType == 4) {
            ConstraintWidget widget1 = this.widget;
            ConstraintWidget parent = widget1.parent;
            if (parent != null) {
                int parentBehavior = parent.dimensionBehaviors[0];
                if (parentBehavior == 1 || parentBehavior == 4) {
                    connect(start, parent.horizontalRun.start, widget1.left.getMargin());
                    connect(end, parent.horizontalRun.end, -this.widget.right.getMargin());
                    return;
                }
            }
        }
        // With a known size on a measured widget, position wiring depends on which of the two
        // horizontal anchors have targets.
        if (dimension.resolved) {
            ConstraintWidget widget1 = this.widget;
            if (widget1.measured) {
                ConnectionAnchor[] anchors = widget1.anchors;
                ConnectionAnchor first = anchors[0];
                if (first.target != null) {
                    if (anchors[1].target != null) {
                        // Both anchors set: in a chain only the margins are stored and no edges
                        // are added; otherwise each edge connects to its target, the end margin
                        // negated, and both nodes get delegateToRun.
                        boolean inChain = widget1.isInHorizontalChain();
                        ConstraintWidget widget2 = this.widget;
                        if (inChain) {
                            start.margin = widget2.anchors[0].getMargin();
                            end.margin = -this.widget.anchors[1].getMargin();
                            return;
                        }
                        DependencyNode startTarget = findTargetRun(widget2.anchors[0]);
                        if (startTarget != null) {
                            connect(start, startTarget, this.widget.anchors[0].getMargin());
                        }
                        DependencyNode endTarget = findTargetRun(this.widget.anchors[1]);
                        if (endTarget != null) {
                            connect(end, endTarget, -this.widget.anchors[1].getMargin());
                        }
                        start.delegateToRun = true;
                        end.delegateToRun = true;
                        return;
                    }
                    // Only the first anchor: start follows its target by the margin and end
                    // follows start by the fixed width.
                    DependencyNode startTarget = findTargetRun(first);
                    if (startTarget != null) {
                        connect(start, startTarget, this.widget.anchors[0].getMargin());
                        connect(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // Only the second anchor: end follows its target by the negated margin and start
                // sits the width before end.
                ConnectionAnchor second = anchors[1];
                if (second.target != null) {
                    DependencyNode endTarget = findTargetRun(second);
                    if (endTarget != null) {
                        connect(end, endTarget, -this.widget.anchors[1].getMargin());
                        connect(start, end, -dimension.value);
                        return;
                    }
                    return;
                }
                // No anchors: a non-helper widget with a parent and no target on anchor 7 is
                // placed from the parent's horizontal start at its x position.
                if (!(widget1 instanceof HelperWidget) && widget1.parent != null && widget1.getAnchor(7).target == null) {
                    ConstraintWidget widget2 = this.widget;
                    connect(start, widget2.parent.horizontalRun.start, widget2.getX());
                    connect(end, start, dimension.value);
                    return;
                }
                return;
            }
        }
        // Behaviour 3 with the size still unknown: matchDefaultWidth decides which other
        // dimensions this one is tied to.
        if (this.resolvedType == 3) {
            ConstraintWidget widget1 = this.widget;
            int defaultWidth = widget1.matchDefaultWidth;
            if (defaultWidth != 2) {
                if (defaultWidth == 3) {
                    // Value 3 for both width and height: all five nodes send updates to this run;
                    // a dangling vertical size makes this dimension wait on the vertical
                    // dimension, start and end, otherwise the vertical dimension waits on this
                    // one, and in a chain this one also lists it as a dependent.
                    if (widget1.matchDefaultHeight == 3) {
                        start.updateDelegate = this;
                        end.updateDelegate = this;
                        WidgetRun verticalRun = widget1.verticalRun;
                        verticalRun.start.updateDelegate = this;
                        verticalRun.end.updateDelegate = this;
                        dimension.updateDelegate = this;
                        if (widget1.hasDanglingVerticalDimension()) {
                            targets.add(this.widget.verticalRun.dimension);
                            this.widget.verticalRun.dimension.dependents.add(dimension);
                            WidgetRun verticalRun1 = this.widget.verticalRun;
                            verticalRun1.dimension.updateDelegate = this;
                            targets.add(verticalRun1.start);
                            targets.add(this.widget.verticalRun.end);
                            this.widget.verticalRun.start.dependents.add(dimension);
                            this.widget.verticalRun.end.dependents.add(dimension);
                        } else {
                            boolean inChain = this.widget.isInHorizontalChain();
                            ConstraintWidget widget2 = this.widget;
                            if (inChain) {
                                widget2.verticalRun.dimension.targets.add(dimension);
                                dependents.add(this.widget.verticalRun.dimension);
                            } else {
                                widget2.verticalRun.dimension.targets.add(dimension);
                            }
                        }
                    } else {
                        // Only the width uses value 3: this dimension waits on the vertical
                        // dimension and edges, and start and end in turn wait on this dimension.
                        DependencyNode verticalDimension = widget1.verticalRun.dimension;
                        targets.add(verticalDimension);
                        verticalDimension.dependents.add(dimension);
                        this.widget.verticalRun.start.dependents.add(dimension);
                        this.widget.verticalRun.end.dependents.add(dimension);
                        dimension.delegateToRun = true;
                        dependents.add(start);
                        dependents.add(end);
                        start.targets.add(dimension);
                        end.targets.add(dimension);
                    }
                }
            } else {
                // Value 2 ties this dimension to the parent's vertical-run dimension and makes
                // start and end its dependents; without a parent nothing is wired.
                ConstraintWidget parent = widget1.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        }
        // Position wiring for an unresolved size: the same anchor cases as above, but with
        // connectDelayed so the far edge waits on the size.
        ConstraintWidget widget1 = this.widget;
        ConnectionAnchor[] anchors = widget1.anchors;
        ConnectionAnchor first = anchors[0];
        if (first.target != null) {
            if (anchors[1].target != null) {
                // Both anchors set outside a chain: rather than fixed edges, the run registers
                // itself with addDependent on each target found and gets priority 4.
                boolean inChain = widget1.isInHorizontalChain();
                ConstraintWidget widget2 = this.widget;
                if (inChain) {
                    start.margin = widget2.anchors[0].getMargin();
                    end.margin = -this.widget.anchors[1].getMargin();
                } else {
                    DependencyNode startTarget = findTargetRun(widget2.anchors[0]);
                    DependencyNode endTarget = findTargetRun(this.widget.anchors[1]);
                    if (startTarget != null) {
                        startTarget.addDependent(this);
                    }
                    if (endTarget != null) {
                        endTarget.addDependent(this);
                    }
                    this.priority = 4;
                }
            } else {
                DependencyNode startTarget = findTargetRun(first);
                if (startTarget != null) {
                    connect(start, startTarget, this.widget.anchors[0].getMargin());
                    connectDelayed(end, start, 1, dimension);
                }
            }
        } else {
            ConnectionAnchor second = anchors[1];
            if (second.target != null) {
                DependencyNode endTarget = findTargetRun(second);
                if (endTarget != null) {
                    connect(end, endTarget, -this.widget.anchors[1].getMargin());
                    connectDelayed(start, end, -1, dimension);
                }
            } else if (!(widget1 instanceof HelperWidget)) {
                ConstraintWidget parent = widget1.parent;
                if (parent != null) {
                    connect(start, parent.horizontalRun.start, widget1.getX());
                    connectDelayed(end, start, 1, dimension);
                }
            }
        }
    }

    /**
     * Copies the start value into x when orientation is 1 and into y otherwise; the widget must be
     * an OrientedWidget or the cast throws.
     */
    public void apply() {
        ConstraintWidget widget = this.widget;
        if (((OrientedWidget) widget).orientation == 1) {
            this.widget.x = this.start.value;
        } else {
            this.widget.y = this.start.value;
        }
    }

    /**
     * Only the start node is cleared; end and dimension keep their state.
     */
    public void reset() {
        this.start.clear();
    }

    /**
     * Raises size to the axis minimum, then caps it when the maximum is positive, a maximum of 0
     * or less meaning no cap; e.g. size 50 with min 80 and max 60 gives 60, since the cap comes
     * after the floor.
     */
    public final int clampSize(int size, int orientationAxis) {
        ConstraintWidget widget = this.widget;
        int max;
        if (orientationAxis == 0) {
            int maxWidth = widget.matchMaxWidth;
            max = Math.max(widget.matchMinWidth, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, max);
            }
            if (max == size) {
                return size;
            }
        } else {
            int maxHeight = widget.matchMaxHeight;
            max = Math.max(widget.matchMinHeight, size);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, max);
            }
            if (max == size) {
                return size;
            }
        }
        size = max;
        return size;
    }

    /**
     * Returns the size once resolved and 0 before.
     */
    public long getResolvedValue() {
        DimensionNode dimension = this.dimension;
        if (dimension.resolved) {
            return dimension.value;
        } else {
            return 0;
        }
    }

    /**
     * Base runs take no part in chains; subclasses can override this.
     */
    public boolean isChainSupported() {
        return false;
    }

    // Resolves size and position once the targets of both anchors have values.
    public final void resolveSpan(ConnectionAnchor startAnchor, ConnectionAnchor endAnchor, int orientationAxis) {
        // Both anchors must have targets, since the results are dereferenced without a null check;
        // until both target nodes are resolved the call does nothing.
        DependencyNode startTarget = WidgetRun.findTargetRun(startAnchor);
        DependencyNode endTarget = WidgetRun.findTargetRun(endAnchor);
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Span between the inner edges, e.g. targets at 0 and 500 with margins 10 and 20 give
        // startPos 10, endPos 480 and distance 470.
        int startPos = startAnchor.getMargin() + startTarget.value;
        int endPos = endTarget.value - endAnchor.getMargin();
        int distance = endPos - startPos;
        DimensionNode dimension = this.dimension;
        // The size is computed here only for behaviour 3 while unresolved; a size fixed earlier is
        // kept.
        if (!dimension.resolved && this.resolvedType == 3) {
            switch (this.matchMode) {
                default: {
                    break;
                }
                case 3: {
                    ConstraintWidget widget = this.widget;
                    WidgetRun horizontalRun = widget.horizontalRun;
                    // Skipped when both runs use behaviour 3 and mode 3; otherwise the vertical
                    // axis divides the other size by the ratio and the horizontal multiplies,
                    // rounding by +0.5, e.g. ratio 2 with width 300 gives height 150.
                    if (horizontalRun.resolvedType != 3 || horizontalRun.matchMode != 3
                            || widget.verticalRun.resolvedType != 3 || widget.verticalRun.matchMode != 3) {
                        DependencyNode otherDimension = (orientationAxis == 0 ? widget.verticalRun : horizontalRun).dimension;
                        if (otherDimension.resolved) {
                            float ratio = widget.dimensionRatio;
                            float otherSize = otherDimension.value;
                            dimension.resolve(orientationAxis == 1 ? (int) (otherSize / ratio + 0.5F) : (int) (ratio * otherSize + 0.5F));
                        }
                    }
                    break;
                }
                case 2: {
                    ConstraintWidget widget = this.widget;
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        DependencyNode parentDimension = (orientationAxis == 0 ? parent.horizontalRun : parent.verticalRun).dimension;
                        if (parentDimension.resolved) {
                            // Percentage of the parent's size on the same axis, rounded and then
                            // clamped, e.g. 0.25 of 410 is 102.5, plus 0.5 truncated to 103.
                            float percent = orientationAxis == 0 ? widget.matchPercentWidth : widget.matchPercentHeight;
                            dimension.resolve(this.clampSize((int) (parentDimension.value * percent + 0.5F), orientationAxis));
                        }
                    }
                    break;
                }
                case 0: {
                    dimension.resolve(this.clampSize(distance, orientationAxis));
                    break;
                }
                case 1: {
                    // Wrap size within limits but never above the span, e.g. wrap 300 in a 200
                    // span gives 200.
                    dimension.resolve(Math.min(this.clampSize(dimension.wrapValue, orientationAxis), distance));
                    break;
                }
            }
        }
        if (!dimension.resolved) return;
        int size = dimension.value;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        // A size equal to the span pins start and end straight to the span edges.
        if (size == distance) {
            start.resolve(startPos);
            end.resolve(endPos);
            return;
        }
        ConstraintWidget widget = this.widget;
        float bias = orientationAxis == 0 ? widget.horizontalBias : widget.verticalBias;
        // When both anchors point at the same node, both positions come from that node without
        // margins and the bias is forced to 0.5.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5F;
        }
        // Start sits bias of the free space past startPos, rounded: e.g. startPos 10, endPos 480,
        // size 100, bias 0.3 gives 370 * 0.3 + 10.5 = 121.5, truncated to 121, with end at 221.
        start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
        end.resolve(start.value + dimension.value);
    }
}
