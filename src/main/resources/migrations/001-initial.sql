-- Tables of the workflow service.
CREATE TYPE workflow_run_state AS ENUM ('running', 'finished', 'failed', 'stopping', 'stopped');
CREATE TYPE workflow_run_node_state AS ENUM ('running', 'finished', 'failed', 'skipped');

CREATE TABLE workflows (
  id uuid PRIMARY KEY DEFAULT gen_random_uuid(),
  name text NOT NULL,
  description text,
  created_by uuid NOT NULL,
  created_on timestamptz NOT NULL DEFAULT now(),
  updated_on timestamptz NOT NULL DEFAULT now(),
  constants jsonb NOT NULL DEFAULT '{}',
  variables jsonb NOT NULL DEFAULT '{}'
);

CREATE TABLE workflow_steps (
  workflow_id uuid NOT NULL REFERENCES workflows (id) ON DELETE CASCADE,
  step_index integer NOT NULL,
  type text NOT NULL,
  name text,
  description text,
  scope jsonb,
  inputs jsonb,
  PRIMARY KEY (workflow_id, step_index)
);

CREATE TABLE workflow_runs (
  id uuid PRIMARY KEY DEFAULT gen_random_uuid(),
  workflow_id uuid NOT NULL,
  name text NOT NULL,
  description text,
  created_by uuid NOT NULL,
  created_on timestamptz NOT NULL DEFAULT now(),
  completed_on timestamptz,
  run_status workflow_run_state NOT NULL DEFAULT 'running',
  current_step integer NOT NULL DEFAULT 0,
  constants jsonb NOT NULL DEFAULT '{}',
  variables jsonb NOT NULL DEFAULT '{}'
);

CREATE TABLE workflow_run_steps (
  workflow_run_id uuid NOT NULL REFERENCES workflow_runs (id) ON DELETE CASCADE,
  step_index integer NOT NULL,
  type text NOT NULL,
  name text,
  description text,
  state text NOT NULL DEFAULT 'pending',
  scope jsonb,
  inputs jsonb,
  outputs jsonb NOT NULL DEFAULT '{}',
  context jsonb,
  PRIMARY KEY (workflow_run_id, step_index)
);

CREATE TABLE workflow_run_step_nodes (
  workflow_run_id uuid NOT NULL,
  step_index integer NOT NULL,
  node text NOT NULL,
  state workflow_run_node_state NOT NULL DEFAULT 'running',
  PRIMARY KEY (workflow_run_id, step_index, node),
  FOREIGN KEY (workflow_run_id, step_index)
    REFERENCES workflow_run_steps (workflow_run_id, step_index) ON DELETE CASCADE
);

CREATE TABLE events (
  id uuid PRIMARY KEY DEFAULT gen_random_uuid(),
  description text NOT NULL,
  workflow_run_id uuid,
  workflow_step_index integer,
  payload jsonb,
  created_on timestamptz NOT NULL DEFAULT now()
);

CREATE TABLE callbacks (
  id uuid PRIMARY KEY DEFAULT gen_random_uuid(),
  workflow_id uuid NOT NULL,
  workflow_run_id uuid NOT NULL,
  workflow_step_index integer NOT NULL,
  secret_key text NOT NULL,
  data jsonb,
  encryption_key_id uuid NOT NULL,
  last_used timestamptz,
  created_on timestamptz NOT NULL DEFAULT now()
);

CREATE TABLE workflow_tokens (
  workflow_id uuid PRIMARY KEY,
  token text NOT NULL,
  expiration timestamptz NOT NULL
);
