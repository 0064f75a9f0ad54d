// Stands in for FragNav (com.ncapdevi.fragnav): FragNavController.
// Tab navigation in one container: each tab (stack index) has a stack of fragments whose bottom is the root
// fragment the app supplies; only the top fragment of the current tab is attached. Fragments are added
// lazily, detached when their tab is left, and removed when popped.
// The stacks are saved as fragment tags and found again in the restored FragmentManager.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's controller can also push and replace fragments on a tab. This stub has neither,
 * and nothing here except restore() puts a fragment above a root.
 */
public class FragNavController {

    /**
     * The library's enum also has PUSH and REPLACE. Only POP exists here, because this stub never
     * pushes or replaces a fragment.
     */
    public enum TransactionType {
        POP
    }

    public interface TransactionListener {
        void onTabTransaction(@Nullable Fragment fragment, int index);

        void onFragmentTransaction(@Nullable Fragment fragment, TransactionType transactionType);
    }

    private static final String TAG_PREFIX = "fragnav_";
    private static final String KEY_CURRENT_TAB = TAG_PREFIX + "current_tab";
    private static final String KEY_TAG_COUNT = TAG_PREFIX + "tag_count";
    private static final String KEY_STACK_COUNT = TAG_PREFIX + "stack_count";
    private static final String KEY_STACK = TAG_PREFIX + "stack_";

    private final FragmentManager fragmentManager;
    @IdRes private final int containerId;

    @Nullable private List<Fragment> rootFragments;
    @Nullable private FragNavTransactionOptions defaultTransactionOptions;
    @Nullable private TransactionListener transactionListener;

    private final List<List<Fragment>> stacks = new ArrayList<>();
    private int currentStackIndex = -1;
    private int tagCount;

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Nullable
    public List<Fragment> getRootFragments() {
        return rootFragments;
    }

    public void setRootFragments(@Nullable List<Fragment> rootFragments) {
        this.rootFragments = rootFragments;
    }

    @Nullable
    public FragNavTransactionOptions getDefaultTransactionOptions() {
        return defaultTransactionOptions;
    }

    public void setDefaultTransactionOptions(@Nullable FragNavTransactionOptions defaultTransactionOptions) {
        this.defaultTransactionOptions = defaultTransactionOptions;
    }

    @Nullable
    public TransactionListener getTransactionListener() {
        return transactionListener;
    }

    public void setTransactionListener(@Nullable TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    /**
     * Builds one stack per root fragment and shows the stack at index; with a saved state from
     * onSaveInstanceState the stacks (and the current tab) are taken back from the fragment manager instead.
     */
    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        if (rootFragments == null || rootFragments.isEmpty()) {
            throw new IllegalStateException("Root fragments must be set before initialize()");
        }
        if (savedInstanceState != null && restore(savedInstanceState)) {
            return;
        }

        stacks.clear();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments of an earlier state that could not be restored are dropped
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith(TAG_PREFIX)) {
                transaction.remove(fragment);
            }
        }
        for (Fragment root : rootFragments) {
            List<Fragment> stack = new ArrayList<>();
            stack.add(root);
            stacks.add(stack);
        }
        checkIndex(index);
        currentStackIndex = index;
        show(transaction, top(stacks.get(index)), index);
        commit(transaction);
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    @Nullable
    public Fragment getCurrentFrag() {
        if (currentStackIndex < 0 || currentStackIndex >= stacks.size()) {
            return null;
        }
        return top(stacks.get(currentStackIndex));
    }

    public boolean isRootFragment() {
        return currentStack().size() <= 1;
    }

    public void switchTab(int index) {
        checkIndex(index);
        if (index == currentStackIndex) {
            return;
        }
        FragmentTransaction transaction = beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
        currentStackIndex = index;
        Fragment fragment = top(stacks.get(index));
        show(transaction, fragment, index);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(fragment, index);
        }
    }

    /**
     * Removes the top fragment of the current tab and shows the one below; false (and nothing done) on the root.
     */
    public boolean popFragment() {
        List<Fragment> stack = currentStack();
        if (stack.size() <= 1) {
            return false;
        }
        FragmentTransaction transaction = beginTransaction();
        transaction.remove(stack.remove(stack.size() - 1));
        Fragment fragment = top(stack);
        show(transaction, fragment, currentStackIndex);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
        }
        return true;
    }

    /**
     * Pops the current tab down to its root fragment.
     */
    public void clearStack() {
        List<Fragment> stack = currentStack();
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        Fragment root = top(stack);
        show(transaction, root, currentStackIndex);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(root, TransactionType.POP);
        }
    }

    /**
     * Saves the current tab and, per stack, the tags of its fragments (an empty list for a tab never shown,
     * whose root is not in the fragment manager).
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, currentStackIndex);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        outState.putInt(KEY_STACK_COUNT, stacks.size());
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                if (fragment.getTag() != null) {
                    tags.add(fragment.getTag());
                }
            }
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private boolean restore(Bundle savedInstanceState) {
        int stackCount = savedInstanceState.getInt(KEY_STACK_COUNT, -1);
        int current = savedInstanceState.getInt(KEY_CURRENT_TAB, -1);
        if (stackCount != rootFragments.size() || current < 0 || current >= stackCount) {
            return false;
        }
        List<List<Fragment>> restored = new ArrayList<>();
        for (int i = 0; i < stackCount; i++) {
            ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
            if (tags == null) {
                return false;
            }
            List<Fragment> stack = new ArrayList<>();
            if (tags.isEmpty()) {
                stack.add(rootFragments.get(i));
            }
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment == null) {
                    return false;
                }
                stack.add(fragment);
            }
            restored.add(stack);
        }
        stacks.clear();
        stacks.addAll(restored);
        currentStackIndex = current;
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT, 0);
        return true;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("Tab index " + index + " is not one of the " + stacks.size() + " root fragments");
        }
    }

    private List<Fragment> currentStack() {
        if (currentStackIndex < 0 || currentStackIndex >= stacks.size()) {
            throw new IllegalStateException("initialize() has not been called");
        }
        return stacks.get(currentStackIndex);
    }

    private static Fragment top(List<Fragment> stack) {
        return stack.get(stack.size() - 1);
    }

    private FragmentTransaction beginTransaction() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (defaultTransactionOptions != null) {
            transaction.setCustomAnimations(defaultTransactionOptions.enterAnimation, defaultTransactionOptions.exitAnimation);
        }
        return transaction;
    }

    /**
     * Re-attaches a fragment detached earlier, or adds one the manager doesn't hold yet (tagged with its stack
     * index, so a restored state can find it).
     */
    private void show(FragmentTransaction transaction, Fragment fragment, int stackIndex) {
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(containerId, fragment, TAG_PREFIX + stackIndex + "_" + (tagCount++));
        }
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }
}
